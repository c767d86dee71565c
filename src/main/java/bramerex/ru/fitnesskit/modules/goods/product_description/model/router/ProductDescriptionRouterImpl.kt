/*
 * Handles product description navigation. Each method builds the target fragment through its
 * newInstance factory with the given arguments and passes it to the navigator's changeFragment.
 * The constructor hands the navigator and the fragment on to BaseRouterImpl.
 */
package bramerex.ru.fitnesskit.modules.goods.product_description.model.router

import androidx.fragment.app.Fragment
import bramerex.ru.fitnesskit.app.FragmentNavigator
import bramerex.ru.fitnesskit.base.BaseRouterImpl
import bramerex.ru.fitnesskit.modules.goods.goods.model.entity.ProductData
import bramerex.ru.fitnesskit.modules.goods.product_description.model.entity.EmployeeService
import bramerex.ru.fitnesskit.modules.goods.product_description.service_gift.view.ServiceGiftFragment
import bramerex.ru.fitnesskit.modules.payment.pre_payment.presenter.PrePaymentData
import bramerex.ru.fitnesskit.modules.payment.pre_payment.view.PrePaymentFragment
import bramerex.ru.fitnesskit.modules.select_employee.view.SelectEmployeeFragment
import bramerex.ru.fitnesskit.modules.verification_passport.view.VerificationPhotoFragment

/**
 * The constructor parameters are not properties, so the fragmentNavigator that the methods use is
 * the one held by BaseRouterImpl.
 */
class ProductDescriptionRouterImpl(
    fragment: Fragment,
    fragmentNavigator: FragmentNavigator
) : BaseRouterImpl(fragmentNavigator, fragment), ProductDescriptionRouter {

    override fun openPayment(id: String, amount: Float) {
    }

    /**
     * Passes both tokens through unchanged. The shorter overload below builds the same screen from
     * the pre-payment data alone.
     */
    override fun openPrePayment(prePaymentData: PrePaymentData, initToken: String, clientToken: String) {
        fragmentNavigator.changeFragment(PrePaymentFragment.newInstance(prePaymentData, initToken, clientToken))
    }

    override fun openPrePayment(prePaymentData: PrePaymentData) {
        fragmentNavigator.changeFragment(PrePaymentFragment.newInstance(prePaymentData))
    }

    override fun openVerification(prePaymentData: PrePaymentData) {
        fragmentNavigator.changeFragment(VerificationPhotoFragment.newInstance(prePaymentData))
    }

    /**
     * The employee list reaches the selection screen exactly as given, even when it is empty.
     */
    override fun openSelectEmployee(product: ProductData, employees: List<EmployeeService>) {
        fragmentNavigator.changeFragment(SelectEmployeeFragment.newInstance(product, employees))
    }

    override fun openServiceGift(prePaymentData: PrePaymentData) {
        fragmentNavigator.changeFragment(ServiceGiftFragment.newInstance(prePaymentData))
    }
}
