/*
 * Fetches club settings data over the network and passes each result to the output callback given
 * at construction. Each method asks ServiceFactory for a request for the given club, runs it on a
 * new background thread and delivers the result on the Android main thread. The value goes to
 * versionInteractorOutput, and any error goes to a fresh ErrorHandler.
 */
package bramerex.ru.fitnesskit.app.app_data_parse.model.interactor

import com.google.gson.JsonObject

import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.rxkotlin.subscribeBy
import io.reactivex.schedulers.Schedulers

import bramerex.ru.fitnesskit.app.app_data_parse.model.entity.ConfigDate
import bramerex.ru.fitnesskit.error.ErrorHandler
import bramerex.ru.fitnesskit.network.ServiceFactory

class ApplicationSettingsInteractor(private val versionInteractorOutput: ApplicationSettingsInteractorOutput) {

    /**
     * Only the datetime string of the returned ConfigDate reaches compareVersions. The
     * subscription is not kept, so nothing here can cancel the request.
     */
    fun getVersion(clubId: Int) {
        val observable: Observable<ConfigDate> = ServiceFactory.getSettingsVersionApiService().getVersion(clubId)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())

        observable.subscribeBy(
                onError = { ErrorHandler().handle(it) },
                onNext = {
                    this.versionInteractorOutput.compareVersions(it.datetime)
                }
        )
    }

    /**
     * The whole JsonObject is forwarded unparsed to newSettingsDownloaded, which decides whether
     * to apply it.
     */
    fun getNewSettings(clubId: Int) {
        val observable: Observable<JsonObject> = ServiceFactory.getSettingsVersionApiService().getNewSettings(clubId)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())

        observable.subscribeBy(
                onError = { ErrorHandler().handle(it) },
                onNext = {
                    this.versionInteractorOutput.newSettingsDownloaded(it)
                }
        )
    }
}
