/*
 * Routes from the pre-payment screen to the payment or deposit screen through the owning view's
 * fragmentNavigator.
 */
package bramerex.ru.fitnesskit.modules.payment.pre_payment.router

import bramerex.ru.fitnesskit.base.BaseView
import bramerex.ru.fitnesskit.modules.payment.payment.model.entity.Payment
import bramerex.ru.fitnesskit.modules.payment.payment.view.PaymentFragment
import bramerex.ru.fitnesskit.modules.profile.account.model.entity.Deposit
import bramerex.ru.fitnesskit.modules.profile.deposit.view.DepositFragment2

class PrePaymentRouterImpl(val fragment: BaseView) : PrePaymentRouter {

    override fun openPayment(payment: Payment, buyerToken: String) {
        // Removes the last backstack entry before switching fragments. openDeposits skips this
        // step, so only this route replaces an entry rather than just adding one.
        fragment.fragmentNavigator.removeLastFragmentFromBackstack()
        val paymentFragment = PaymentFragment.newInstance(payment = payment, buyerToken = buyerToken)
        fragment.fragmentNavigator.changeFragment(paymentFragment)
    }

    override fun openDeposits(deposits: List<Deposit>) {
        // The deposits list is passed to DepositFragment2 unchanged, along with a fixed false
        // flag.
        fragment.fragmentNavigator.changeFragment(DepositFragment2.newInstance(deposits, false))
    }
}
