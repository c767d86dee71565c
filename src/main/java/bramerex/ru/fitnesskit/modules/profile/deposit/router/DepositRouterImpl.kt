/*
 * Opens the payment screen for a balance top-up. It builds a Payment of type BALANCE carrying the
 * deposit id and tin, with the remaining fields blank, zero or false. The new PaymentFragment is
 * handed to the hosting view's fragment navigator.
 */
package bramerex.ru.fitnesskit.modules.profile.deposit.router

import bramerex.ru.fitnesskit.base.BaseView
import bramerex.ru.fitnesskit.modules.payment.OperationType
import bramerex.ru.fitnesskit.modules.payment.payment.model.entity.Payment
import bramerex.ru.fitnesskit.modules.payment.payment.view.PaymentFragment

class DepositRouterImpl(val fragment: BaseView) : DepositRouter {

    override fun openPayment(depositId: String, tin: String) {
        val type = OperationType.BALANCE
        val paymentFragment = PaymentFragment.newInstance(
            Payment(
                type, "", depositId,
                0f, "", false, "", tin = tin
            )
        )
        fragment.fragmentNavigator.changeFragment(paymentFragment)
    }
}
