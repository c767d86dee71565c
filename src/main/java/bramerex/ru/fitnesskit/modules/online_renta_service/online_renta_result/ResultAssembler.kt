/*
 * Wires the booking result screen together: an interactor over the database and the main fragment,
 * a router over the fragment's navigator, and a presenter that also reads the shared rental flow
 * storage. Presenter and view are then linked both ways.
 */
package bramerex.ru.fitnesskit.modules.online_renta_service.online_renta_result

import androidx.fragment.app.Fragment
import bramerex.ru.fitnesskit.db.DB
import bramerex.ru.fitnesskit.modules.online_renta_service.online_renta_flow.OnlineRentaFlowStorage
import bramerex.ru.fitnesskit.modules.online_renta_service.online_renta_result.model.interactor.ResultInteractorImpl
import bramerex.ru.fitnesskit.modules.online_renta_service.online_renta_result.presenter.ResultPresenterImpl
import bramerex.ru.fitnesskit.modules.online_renta_service.online_renta_result.router.ResultRouterImpl
import bramerex.ru.fitnesskit.modules.online_renta_service.online_renta_result.view.ResultFragment
import bramerex.ru.fitnesskit.screens.new_more.NewMoreScreen

class ResultAssembler {
    fun assemble(view: ResultFragment) {
        // Without a context nothing is built, and view.presenter keeps whatever value it had.
        if (view.context != null) {
            val interactor = ResultInteractorImpl(
                DB.getInstance(),
                view.fragmentNavigator.mainFragmentInstance as? NewMoreScreen
            )
            val router = ResultRouterImpl(view.fragmentNavigator, view as Fragment)
            val presenter = ResultPresenterImpl(interactor, OnlineRentaFlowStorage.getInstance(), router)
            presenter.view = view
            view.presenter = presenter
        }
    }
}
