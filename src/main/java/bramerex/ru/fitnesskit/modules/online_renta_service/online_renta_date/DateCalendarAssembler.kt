/*
 * Builds the date calendar screen's presenter over the flow storage returned by
 * OnlineRentaFlowStorage.getInstance() and links view and presenter both ways, so each can call
 * the other.
 */
package bramerex.ru.fitnesskit.modules.online_renta_service.online_renta_date

import bramerex.ru.fitnesskit.modules.online_renta_service.online_renta_date.presenter.DateCalendarPresenterImpl
import bramerex.ru.fitnesskit.modules.online_renta_service.online_renta_date.view.DateCalendarFragment
import bramerex.ru.fitnesskit.modules.online_renta_service.online_renta_flow.OnlineRentaFlowStorage

class DateCalendarAssembler {
    fun assemble(view: DateCalendarFragment) {
        // While the fragment has no context nothing is wired, and its presenter stays unset.
        view.context?.let{
         val presenter: DateCalendarPresenterImpl =
                    DateCalendarPresenterImpl(OnlineRentaFlowStorage.getInstance())
                presenter.view = view
                view.presenter = presenter
        }
    }
}
