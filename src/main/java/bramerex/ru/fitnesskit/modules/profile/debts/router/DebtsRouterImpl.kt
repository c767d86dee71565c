/*
 * Routes the debts screen through the view's fragmentNavigator. Pre-payment swaps in a
 * PrePaymentFragment built from the given data, and the shop opens the goods categories screen.
 */
package bramerex.ru.fitnesskit.modules.profile.debts.router

import bramerex.ru.fitnesskit.base.BaseView
import bramerex.ru.fitnesskit.modules.payment.pre_payment.presenter.PrePaymentData
import bramerex.ru.fitnesskit.modules.payment.pre_payment.view.PrePaymentFragment

class DebtsRouterImpl(private val view: BaseView) : DebtsRouter {

    override fun openPrePayment(data: PrePaymentData) {
        view.fragmentNavigator.changeFragment(PrePaymentFragment.newInstance(data))
    }

    override fun openShop() {
        view.fragmentNavigator.navigateToGoodsCategories("")
    }
}
