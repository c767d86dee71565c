/*
 * Drives the online rental screen: requestData shows progress and asks the interactor for rooms,
 * and roomsReceived caches them and redraws through reload. Room, date and duration choices are
 * read from flowStorage rather than held here. Click handlers delegate to the router, and
 * submitClicked validates the stored choices before opening the search results.
 */
package bramerex.ru.fitnesskit.modules.online_renta_service.main.presenter

import bramerex.ru.fitnesskit.R
import bramerex.ru.fitnesskit.app.FitnessKitApp
import bramerex.ru.fitnesskit.base.BasePresenter
import bramerex.ru.fitnesskit.base.ResourcesProviderImpl
import bramerex.ru.fitnesskit.modules.online_renta_service.main.model.dto.OnlineRentaRooms
import bramerex.ru.fitnesskit.modules.online_renta_service.main.model.interactor.OnlineRentaServiceInteractor
import bramerex.ru.fitnesskit.modules.online_renta_service.main.model.interactor.OnlineRentaServiceInteractorOutput
import bramerex.ru.fitnesskit.modules.online_renta_service.main.presenter.item.OnlineRentaServiceUiItemCreator
import bramerex.ru.fitnesskit.modules.online_renta_service.main.router.OnlineRentaServiceRouter
import bramerex.ru.fitnesskit.modules.online_renta_service.main.view.OnlineRentaServiceView
import bramerex.ru.fitnesskit.modules.online_renta_service.online_renta_flow.OnlineRentaFlowStorageImpl

class OnlineRentaServicePresenterImpl(interactor: OnlineRentaServiceInteractor, private val uiItemCreator: OnlineRentaServiceUiItemCreator, private val router: OnlineRentaServiceRouter, private val resourceProvider: ResourcesProviderImpl, private val flowStorage: OnlineRentaFlowStorageImpl?) : BasePresenter<OnlineRentaServiceView, OnlineRentaServiceInteractor>(interactor), OnlineRentaServicePresenter, OnlineRentaServiceInteractorOutput {

    var allSelected = false
    /**
     * Refilled in place by roomsReceived, so the same list object goes to the router; it is empty
     * until the first response arrives.
     */
    var rooms: MutableList<OnlineRentaRooms> = ArrayList()

    override fun requestData() {
        view.showProgressBar()
        interactor.requestAllRooms()
    }


    override fun roomClicked() {
        router.openRoom(rooms)
    }

    override fun dateClicked() {
        router.openDateCalendar()
    }

    override fun durationClicked() {
        router.openTimeDuration()
    }

    override fun submitClicked() {
        val room = getSelectedRoom()
        val jsonDate = getSelectedDate()
        // Only jsonDate is validated; this date is passed along and becomes an empty string when
        // null.
        val date = flowStorage?.date
        val time = getSelectedTime()


        // Checks run in the order room, date, duration. The first failure shows a dialog with an
        // empty title and returns without showing progress.
        when {
            room == null -> {
                view.showDialog("", resourceProvider.getString(R.string.incorrect_room))
                return
            }
            jsonDate == null -> {
                view.showDialog("", resourceProvider.getString(R.string.incorrect_date))
                return
            }
            // Only a progress of 0 is rejected; a null progress reaches the else branch, where the
            // let opens nothing.
            time == 0 -> {
                view.showDialog("", resourceProvider.getString(R.string.incorrect_duration))
                return
            }
            else -> {
                view.showProgressBar()
                // For example, room "Hall", a set jsonDate, a null date and progress 60 open the
                // search with date "" and duration 60.
                time?.let { router.openResultSearching(room, date ?: "", jsonDate, it) }
            }

        }

    }

    override fun reload() {
        // True only when room, date and duration are all non-null; a null storage gives false.
        allSelected = flowStorage?.room != null && flowStorage?.date != null && flowStorage?.duration != null

        view?.showInfo(uiItemCreator.create(flowStorage))

    }

    private fun getSelectedDate(): String? {
        return flowStorage?.jsonDate
    }

    private fun getSelectedTime(): Int? {
        return flowStorage?.progress
    }

    private fun getSelectedRoom(): String? {
        return flowStorage?.room
    }


    override fun roomsReceived(rooms: List<OnlineRentaRooms>) {
        // Clearing before adding replaces the previous response instead of appending to it.
        this.rooms.clear()
        this.rooms.addAll(rooms)
        reload()
        view?.hideProgressBar()


    }

    override fun error() {
        view.showToast(FitnessKitApp.appContext.getString(R.string.got_error_text))
        view.hideProgressBar()
    }

}
