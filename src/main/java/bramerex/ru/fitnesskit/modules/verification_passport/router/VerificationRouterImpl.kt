/*
 * Routes the identity check by replacing the current fragment through the given view's fragment
 * navigator. The passport step accepts missing prepayment data, while prepayment requires it. Each
 * target receives the data through its newInstance factory.
 */
package bramerex.ru.fitnesskit.modules.verification_passport.router

import bramerex.ru.fitnesskit.base.BaseView
import bramerex.ru.fitnesskit.modules.payment.pre_payment.presenter.PrePaymentData
import bramerex.ru.fitnesskit.modules.payment.pre_payment.view.PrePaymentFragment
import bramerex.ru.fitnesskit.modules.verification_passport.view.VerificationPassportFragment

class VerificationRouterImpl(private val view: BaseView) : VerificationRouter {
    override fun openPassportVerification(prePaymentData: PrePaymentData?) {
        view.fragmentNavigator.changeFragment(VerificationPassportFragment.newInstance(prePaymentData))
    }

    override fun openPrepayment(prePaymentData: PrePaymentData) {
        view.fragmentNavigator.changeFragment(PrePaymentFragment.newInstance(prePaymentData))
    }
}
