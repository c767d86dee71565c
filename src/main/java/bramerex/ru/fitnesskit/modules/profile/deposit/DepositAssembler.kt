/*
 * Builds and wires the deposit screen for a DepositFragment. A shared DB instance feeds the
 * deposit interactor, and the router and resources are built from the fragment and its context.
 * The presenter is linked to the view in both directions. The payment-availability interactor
 * reports back to that same presenter, so its answers reach the screen.
 */
package bramerex.ru.fitnesskit.modules.profile.deposit

import bramerex.ru.fitnesskit.base.ResourcesProviderImpl
import bramerex.ru.fitnesskit.db.DB
import bramerex.ru.fitnesskit.modules.payment.payment_available.model.interactor.PaymentAvailableInteractorImpl
import bramerex.ru.fitnesskit.modules.profile.deposit.model.interactor.DepositInteractorImpl
import bramerex.ru.fitnesskit.modules.profile.deposit.presenter.DepositPresenterImpl
import bramerex.ru.fitnesskit.modules.profile.deposit.presenter.TransactionsUIMapperImpl
import bramerex.ru.fitnesskit.modules.profile.deposit.router.DepositRouterImpl
import bramerex.ru.fitnesskit.modules.profile.deposit.view.DepositFragment

class DepositAssembler {

    fun assemble(view: DepositFragment) {
        // Nothing is wired when the fragment has no context yet, because the resources provider is
        // built from it; the fragment then gets no new presenter.
        view.context?.let {
            val dbo = DB.getInstance()
            val interactor = DepositInteractorImpl(dbo)
            val router = DepositRouterImpl(view)
            val paymentInteractor = PaymentAvailableInteractorImpl()
            val resources = ResourcesProviderImpl(it)
            val presenter = DepositPresenterImpl(router, interactor, paymentInteractor,
                    TransactionsUIMapperImpl(), resources)
            presenter.view = view
            paymentInteractor.output = presenter
            view.presenter = presenter
        }
    }

}
