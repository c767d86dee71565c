/*
 * Calendar pull-up presenter that writes the chosen day into the shared rental flow storage and
 * dismisses itself; nothing is returned to the caller.
 */
package bramerex.ru.fitnesskit.modules.online_renta_service.online_renta_date.presenter

import bramerex.ru.fitnesskit.base.BasePresenter
import bramerex.ru.fitnesskit.modules.online_renta_service.online_renta_date.view.DateCalendarView
import bramerex.ru.fitnesskit.modules.online_renta_service.online_renta_flow.OnlineRentaFlowStorageImpl

/** Keeps the tapped day in the form and closes the calendar. */
class DateCalendarPresenterImpl(private val flowStorage: OnlineRentaFlowStorageImpl?) :
    BasePresenter<DateCalendarView, Void>(), DateCalendarPresenter {

    override fun dateClicked(regularDate: String, jsonDate: String) {
        // With a null storage the day is dropped, yet the pull-up still closes.
        flowStorage?.date = regularDate
        flowStorage?.jsonDate = jsonDate
        view.dismissPullUp()
    }
}
