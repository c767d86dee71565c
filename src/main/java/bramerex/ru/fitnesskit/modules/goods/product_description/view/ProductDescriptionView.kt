/*
 * Contract for the product description screen: the presenter reads purchase, seller and token
 * details from it and drives the price button's states and the product display.
 */
package bramerex.ru.fitnesskit.modules.goods.product_description.view

import bramerex.ru.fitnesskit.base.BaseView
import bramerex.ru.fitnesskit.modules.goods.goods.model.entity.ProductData

interface ProductDescriptionView : BaseView {
    fun disablePriceButton()

    fun hidePriceButton()

    /**
     * Defaults to null, so implementers need not override it.
     */
    val product : ProductData? get() = null

    val tin : String

    val name : String

    val amount : Float

    val appointmentId : String

    val serviceId : String

    val sellerId : String

    val description : String

    val initToken : String

    val clientToken : String

    val isNeedVerification : Boolean

    fun showPriceButtonProgress()

    fun setProductData(product: ProductData)

    fun showPriceButton(price: String)
}
