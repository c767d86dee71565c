/*
 * Loads the room types for the currently selected club from the rental network service. The
 * request runs on a new thread and its results are delivered on the Android main thread. Outcomes
 * reach the presenter only through interactorOutput.
 */
package bramerex.ru.fitnesskit.modules.online_renta_service.main.model.interactor

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.rxkotlin.subscribeBy
import io.reactivex.schedulers.Schedulers

import bramerex.ru.fitnesskit.base.BaseInteractor
import bramerex.ru.fitnesskit.db.DB
import bramerex.ru.fitnesskit.error.ErrorHandler
import bramerex.ru.fitnesskit.network.ServiceFactory

class OnlineRentaServiceInteractorImpl(db: DB) : BaseInteractor<OnlineRentaServiceInteractorOutput>(db), OnlineRentaServiceInteractor {
    override fun requestAllRooms() {
        // The club id is read at call time, so each request uses whichever club is selected at
        // that moment.
        val clubId = db.selectedClub.club.id
        ServiceFactory.getOnlineRentaService().getRoomsTypes(clubId)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeBy(
                        onError = {
                            interactorOutput.error()
                            ErrorHandler().handle(it)
                        },
                        onNext = {
                            interactorOutput.roomsReceived(it.rooms)
                        })

    }
}
