/*
 * Shows the rooms free for a chosen duration and time, tracks which room and time the user picked,
 * and books it. The fragment calls requestData; the interactor answers through roomsReceived,
 * bookRoom or error. The presenter keeps its own room list plus the duration and position from the
 * latest clicks, which bookRoom reads later. So roomsReceived must fill the list before
 * roomSelected indexes it, and roomSelected must run before bookRoom reads list[position].
 */
package bramerex.ru.fitnesskit.modules.online_renta_service.online_renta_result.presenter

import bramerex.ru.fitnesskit.base.BasePresenter
import bramerex.ru.fitnesskit.modules.online_renta_service.online_renta_flow.OnlineRentaFlowStorageImpl
import bramerex.ru.fitnesskit.modules.online_renta_service.online_renta_result.model.dto.ResultRoom
import bramerex.ru.fitnesskit.modules.online_renta_service.online_renta_result.model.interactor.ResultInteractor
import bramerex.ru.fitnesskit.modules.online_renta_service.online_renta_result.model.interactor.ResultInteractorImpl
import bramerex.ru.fitnesskit.modules.online_renta_service.online_renta_result.model.interactor.ResultInteractorOutput
import bramerex.ru.fitnesskit.modules.online_renta_service.online_renta_result.router.ResultRouter
import bramerex.ru.fitnesskit.modules.online_renta_service.online_renta_result.view.ResultView

class ResultPresenterImpl(
    interactor: ResultInteractorImpl,
    private val flowStorage: OnlineRentaFlowStorageImpl?,
    private val router: ResultRouter
): BasePresenter<ResultView, ResultInteractor>(interactor), ResultPresenter, ResultInteractorOutput {

    /**
     * Rooms with their selection state; roomSelected indexes them by the fragment's adapter
     * position.
     */
    private val list = mutableListOf<ResultRoom>()
    private var duration = 0
    private var date = ""
    private var position = 0

    /**
     * With no selected time nothing is requested, so the view gets no rooms.
     */
    override fun requestData(selectedTime: Int?, selectedDate: String, selectedRoom: String) {
        if (selectedTime != null) {
            interactor.requestAvailableRooms(selectedTime, selectedDate, selectedRoom)
        }
    }

    override fun roomsReceived(rooms: List<ResultRoom>) {
        // Appends to the stored list; the view gets only the rooms from this call.
        list.addAll(rooms)
        view.showInfo(rooms)
    }

    override fun bookClicked(
        duration: Int, roomId: String, date: String
    ) {
        this.duration = duration
        this.date = date
        // The booking time is read from the view at click time: the time picked in the selected
        // room, e.g. "2020-05-01 10:00".
        val dateTime = "$date ${view.getSelectedTime()}"
        interactor.postBookRoom(duration, dateTime, roomId)
    }

    override fun roomSelected(position: Int, time: String, timeDay: String) {
        this.position = position
        // Exactly one row ends up selected, e.g. with four rooms and position 2, rows 0, 1 and 3
        // are cleared and row 2 gets the clicked times.
        list.indices.forEach {
            if (it != position) {
                list[it].selected = false
            } else {
                list[position].selected = true
                list[position].timeClicked = time
                list[position].timeDay = timeDay
            }
        }
        // The whole list goes back so the fragment redraws every row with its new selection flag.
        view.showInfo(list)
    }

    override fun bookRoom(result: String) {
        // Only the literal result "success" opens the status dialog; any other string leaves the
        // screen as it is, with the book button enabled again.
        if (result == "success") {
            // Uses the duration stored by bookClicked and the room at the position stored by
            // roomSelected.
            router.openDialogStatus(
                duration, list[position].name, view.getSelectedDate(),
                list[position].timeClicked, getTimeForm()
            )
        } else {
            view.enableBookButton()
        }
    }

    override fun error() {
        view.enableBookButton()
        view.showErrorDialog()
    }

    /**
     * Null when no flow storage was passed in.
     */
    private fun getTimeForm(): String? {
        return flowStorage?.timeForm
    }
}
