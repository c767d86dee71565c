/*
 * Builds the online rental screen's collaborators and wires them to the given fragment. It creates
 * an interactor over the shared DB instance, a UI item creator, a router driving the fragment's
 * navigator, and the flow storage singleton, and hands them all to the presenter. Presenter and
 * view are then linked in both directions, so the presenter can call back into the view.
 */
package bramerex.ru.fitnesskit.modules.online_renta_service

import bramerex.ru.fitnesskit.base.ResourcesProviderImpl
import bramerex.ru.fitnesskit.db.DB
import bramerex.ru.fitnesskit.modules.online_renta_service.main.model.interactor.OnlineRentaServiceInteractorImpl
import bramerex.ru.fitnesskit.modules.online_renta_service.main.presenter.OnlineRentaServicePresenterImpl
import bramerex.ru.fitnesskit.modules.online_renta_service.main.presenter.item.OnlineRentaServiceUiItemCreatorImpl
import bramerex.ru.fitnesskit.modules.online_renta_service.main.router.OnlineRentaServiceRouterImpl
import bramerex.ru.fitnesskit.modules.online_renta_service.main.view.OnlineRentaServiceFragment
import bramerex.ru.fitnesskit.modules.online_renta_service.online_renta_flow.OnlineRentaFlowStorage

class OnlineRentaServiceAssembler {

    fun assemble(view: OnlineRentaServiceFragment) {
        // If the fragment has no context, nothing is built and view.presenter stays unassigned.
        view.context?.let {
            val db = DB.getInstance()

            val interactor = OnlineRentaServiceInteractorImpl(db)
            val uiItemCreator = OnlineRentaServiceUiItemCreatorImpl()
            val router = OnlineRentaServiceRouterImpl(view.fragmentNavigator, view)
            val flow = OnlineRentaFlowStorage.getInstance()

            val presenter = OnlineRentaServicePresenterImpl(interactor, uiItemCreator, router, ResourcesProviderImpl(view.requireContext()), flow)
            presenter.view = view
            view.presenter = presenter
        }
    }

}
