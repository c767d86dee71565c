/*
 * Navigation contract for the product description screen, with one method per target screen. The
 * two openPrePayment overloads differ only in whether an init token and a client token travel with
 * the pre-payment data.
 */
package bramerex.ru.fitnesskit.modules.goods.product_description.model.router

import bramerex.ru.fitnesskit.base.BaseRouter
import bramerex.ru.fitnesskit.modules.goods.goods.model.entity.ProductData
import bramerex.ru.fitnesskit.modules.goods.product_description.model.entity.EmployeeService
import bramerex.ru.fitnesskit.modules.payment.pre_payment.presenter.PrePaymentData

interface ProductDescriptionRouter : BaseRouter {
    fun openPayment(id: String, amount: Float)
    fun openPrePayment(prePaymentData : PrePaymentData)
    fun openPrePayment(prePaymentData : PrePaymentData, initToken: String, clientToken: String)
    fun openVerification(prePaymentData : PrePaymentData)
    fun openSelectEmployee(product: ProductData, employees: List<EmployeeService>)
    fun openServiceGift(prePaymentData : PrePaymentData)
}
