/*
 * Status dialog presenter that passes close straight to its router, which decides where the app
 * goes next; it keeps no state and does not touch the view.
 */
package bramerex.ru.fitnesskit.modules.online_renta_service.online_renta_result.dialog.presenter

import bramerex.ru.fitnesskit.base.BasePresenter
import bramerex.ru.fitnesskit.modules.online_renta_service.online_renta_result.dialog.router.DialogStatusRouter
import bramerex.ru.fitnesskit.modules.online_renta_service.online_renta_result.dialog.view.DialogStatusView

class DialogStatusPresenterImpl(private val router: DialogStatusRouter) :
    BasePresenter<DialogStatusView, Void>(), DialogStatusPresenter {

    override fun close() {
        router.close()
    }
}
