/*
 * Builds the duration screen's presenter over the flow storage returned by
 * OnlineRentaFlowStorage.getInstance() and links view and presenter both ways, so button clicks
 * reach the presenter and its calls reach the fragment.
 */
package bramerex.ru.fitnesskit.modules.online_renta_service.online_renta_duration

import bramerex.ru.fitnesskit.modules.online_renta_service.online_renta_duration.presenter.DurationPresenterImpl
import bramerex.ru.fitnesskit.modules.online_renta_service.online_renta_duration.view.DurationFragment
import bramerex.ru.fitnesskit.modules.online_renta_service.online_renta_flow.OnlineRentaFlowStorage

class DurationAssembler {
    fun assemble(view: DurationFragment) {
        // With no context nothing is wired and the fragment keeps no presenter.
        view.context?.let{
            val presenter: DurationPresenterImpl =
                DurationPresenterImpl(OnlineRentaFlowStorage.getInstance())
            presenter.view = view
            view.presenter = presenter
        }
    }
}
