/*
 * Wires the second deposit screen, which also lists deposits through a pre-payment interactor. The
 * deposit and pre-payment interactors share one DB instance. The presenter takes the router and
 * resources built from the fragment and its context. It is made the output of both the pre-payment
 * and payment-availability interactors, so their results come back to it before the fragment
 * receives it.
 */
package bramerex.ru.fitnesskit.modules.profile.deposit

import bramerex.ru.fitnesskit.base.ResourcesProviderImpl
import bramerex.ru.fitnesskit.db.DB
import bramerex.ru.fitnesskit.modules.payment.payment_available.model.interactor.PaymentAvailableInteractorImpl
import bramerex.ru.fitnesskit.modules.payment.pre_payment.model.interactor.PrePaymentInteractorImpl
import bramerex.ru.fitnesskit.modules.payment.pre_payment.model.mapper.PrePaymentDtoMapperImpl
import bramerex.ru.fitnesskit.modules.profile.deposit.model.interactor.DepositInteractorImpl
import bramerex.ru.fitnesskit.modules.profile.deposit.presenter.DepositPresenter2Impl
import bramerex.ru.fitnesskit.modules.profile.deposit.presenter.TransactionsUIMapperImpl
import bramerex.ru.fitnesskit.modules.profile.deposit.router.DepositRouterImpl
import bramerex.ru.fitnesskit.modules.profile.deposit.view.DepositFragment2

class DepositAssembler2 {

    fun assemble(view: DepositFragment2) {
        // Only runs when the fragment has a context, since ResourcesProviderImpl is built from it;
        // without one, nothing is created and the fragment keeps no new presenter.
        view.context?.let {
            val db = DB.getInstance()
            val prePaymentInteractor = PrePaymentInteractorImpl(db, PrePaymentDtoMapperImpl())
            val paymentInteractor = PaymentAvailableInteractorImpl()
            val depositInteractor = DepositInteractorImpl(db)
            val router = DepositRouterImpl(view)
            val resources = ResourcesProviderImpl(it)
            val presenter = DepositPresenter2Impl(router, depositInteractor, prePaymentInteractor, paymentInteractor,
                    TransactionsUIMapperImpl(), resources)
            presenter.view = view
            prePaymentInteractor.output = presenter
            paymentInteractor.output = presenter
            view.presenter = presenter
        }
    }

}
