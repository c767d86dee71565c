/*
 * The screens the category list can open: a deeper category, a product card, a membership
 * description, or the chat, with seller and appointment ids where passed.
 */
package bramerex.ru.fitnesskit.modules.goods.categories_v2.router

import bramerex.ru.fitnesskit.modules.goods.categories_v2.presenter.CategoryData
import bramerex.ru.fitnesskit.modules.goods.goods.model.entity.ProductData

interface CategoriesRouter {

    fun openNextCategory(category: CategoryData, sellerId: String, appointmentId: String)

    fun openProduct(product: ProductData, sellerId: String, appointmentId: String)

    fun openMembershipDescription(product: ProductData, sellerId: String)

    fun openChat()
}
