/*
 * Opens the pre-payment screen for a gift. It uses the navigator passed in at construction and
 * builds the screen from the given payment data.
 */
package bramerex.ru.fitnesskit.modules.goods.product_description.service_gift.router

import bramerex.ru.fitnesskit.app.FragmentNavigator
import bramerex.ru.fitnesskit.base.BaseView
import bramerex.ru.fitnesskit.modules.payment.pre_payment.presenter.PrePaymentData
import bramerex.ru.fitnesskit.modules.payment.pre_payment.view.PrePaymentFragment

class ServiceGiftRouterImpl(val view: BaseView, private val navigator: FragmentNavigator) : ServiceGiftRouter {

    override fun openPrePayment(prePaymentData: PrePaymentData) {
        // Changes the current fragment rather than showing a pull-up.
        navigator.changeFragment(PrePaymentFragment.newInstance(prePaymentData))
    }
}
