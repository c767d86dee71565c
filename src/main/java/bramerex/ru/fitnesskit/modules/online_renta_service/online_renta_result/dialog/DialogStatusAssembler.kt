/*
 * Wires the booking status dialog when the fragment has a context: a router over the fragment's
 * navigator goes into a presenter, and the presenter and view are then linked in both directions.
 */
package bramerex.ru.fitnesskit.modules.online_renta_service.online_renta_result.dialog

import androidx.fragment.app.Fragment
import bramerex.ru.fitnesskit.modules.online_renta_service.online_renta_result.dialog.presenter.DialogStatusPresenterImpl
import bramerex.ru.fitnesskit.modules.online_renta_service.online_renta_result.dialog.router.DialogStatusRouterImpl
import bramerex.ru.fitnesskit.modules.online_renta_service.online_renta_result.dialog.view.DialogStatusFragment

class DialogStatusAssembler {
    fun assemble(view: DialogStatusFragment) {
        if (view.context != null) {
            val router = DialogStatusRouterImpl(view.fragmentNavigator, view as Fragment)
            val presenter = DialogStatusPresenterImpl(router)
            presenter.view = view
            view.presenter = presenter
        }
    }
}
