/*
 * Calls the room booking service for the selected club: one method asks for the available rooms
 * for a duration, date and room, and the other books a room. Each request runs on a new thread and
 * delivers its result on the main thread to interactorOutput. On failure it calls error() and
 * passes the throwable to ErrorHandler.
 */
package bramerex.ru.fitnesskit.modules.online_renta_service.online_renta_result.model.interactor

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.rxkotlin.subscribeBy
import io.reactivex.schedulers.Schedulers
import bramerex.ru.fitnesskit.base.BaseInteractor
import bramerex.ru.fitnesskit.db.DB
import bramerex.ru.fitnesskit.error.ErrorHandler
import bramerex.ru.fitnesskit.network.ServiceFactory
import bramerex.ru.fitnesskit.screens.new_more.NewMoreScreen

class ResultInteractorImpl(db: DB, private val newMoreScreen: NewMoreScreen?) : BaseInteractor<ResultInteractorOutput?>(db),
    ResultInteractor {

    override fun requestAvailableRooms(duration: Int, date: String, selectedRoom: String) {
        ServiceFactory.getResultRooms()
            .getAvailableRooms(db.selectedClub.club.id, duration, date, selectedRoom)
            .subscribeOn(Schedulers.newThread())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeBy(
                onNext = {
                    interactorOutput.roomsReceived(it.rooms)
                },
                onError = {
                    interactorOutput.error()
                    ErrorHandler().handle(it)
                }
            )
    }

    override fun postBookRoom(duration: Int, dateTime: String, roomId: String) {
        ServiceFactory.getResultRooms()
            .bookRoom(db.selectedClub.club.id, duration, roomId.toInt(), dateTime)
            .subscribeOn(Schedulers.newThread())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeBy(
                onNext = {
                    interactorOutput.bookRoom(it.result)
                },
                onError = {
                    interactorOutput.error()
                    ErrorHandler().handle(it)
                }
            )
        // The flag is set as soon as the request is started, not when it succeeds, so account data
        // is marked for refresh even if the booking fails.
        newMoreScreen?.doUpdateAccountData = true
    }
}
