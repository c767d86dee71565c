/*
 * Opens a category's product list or a product card, with the seller id.
 */
package bramerex.ru.fitnesskit.modules.goods.goods.router

import bramerex.ru.fitnesskit.modules.goods.goods.model.entity.ProductData

interface GoodsRouter {

    fun showCategoryProducts(category: String, sellerId: String)

    fun showProduct(data: ProductData, sellerId: String)
}
