/*
 * Fetches the shared analysis materials for the selected club on a new thread and switches to the
 * main thread. It maps them to title and file-URL pairs and hands the list to the interactor
 * output.
 */
package bramerex.ru.fitnesskit.modules.analysis.model.interactor

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.rxkotlin.subscribeBy
import io.reactivex.schedulers.Schedulers
import bramerex.ru.fitnesskit.app.club.ClubSettings
import bramerex.ru.fitnesskit.db.DB
import bramerex.ru.fitnesskit.modules.analysis.presenter.AnalysisData
import bramerex.ru.fitnesskit.network.ServiceFactory

class AnalysisInteractorImpl(db: DB) : AnalysisInteractor(db) {

    override fun loadAnalysis() {
        val service = ServiceFactory.getAnalysisWebDataStore()

        val observable = service.getSharedAnalysis(ClubSettings.selectedClubId)
            .subscribeOn(Schedulers.newThread())
            .observeOn(AndroidSchedulers.mainThread())
            .map { onlineMaterialsDto ->
                onlineMaterialsDto.materials?.map {
                    // Missing titles or URLs become empty strings, and a null material list
                    // becomes an empty list.
                    AnalysisData(it.title ?: "", it.fileUrl ?: "")
                } ?: listOf()
            }

        // A failed request is reported as an empty list, the same as having no materials.
        observable.subscribeBy(
            onError = {
                interactorOutput.analysisReceived(emptyList())
            },
            onNext = {
                interactorOutput.analysisReceived(it)
            }
        )
    }
}
