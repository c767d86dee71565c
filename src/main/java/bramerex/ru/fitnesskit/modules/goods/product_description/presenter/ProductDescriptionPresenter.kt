package bramerex.ru.fitnesskit.modules.goods.product_description.presenter

import bramerex.ru.fitnesskit.modules.goods.goods.model.entity.ProductData

interface ProductDescriptionPresenter {

    /** Loads the product the card was opened for by its service id. */
    fun requestProductData()

    /**
     * Sets a product the card already has, without making a request.
     */
    fun initialize(product: ProductData)

    fun buyClicked()

    fun purchaseAsGiftClicked()
}
