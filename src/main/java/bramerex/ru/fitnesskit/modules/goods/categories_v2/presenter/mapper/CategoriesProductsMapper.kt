/*
 * Turns category data or a product list into mixed rows for the list, such as CategoryItem and
 * ProductItem, for a category or for search.
 */
package bramerex.ru.fitnesskit.modules.goods.categories_v2.presenter.mapper

import bramerex.ru.fitnesskit.modules.goods.categories_v2.presenter.CategoryData
import bramerex.ru.fitnesskit.modules.goods.goods.model.entity.ProductData

interface CategoriesProductsMapper {

    fun map(category: CategoryData): List<Any>

    fun mapSearchList(from: List<ProductData>): List<Any>

    fun mapSearchListFromCategory(from: CategoryData): List<Any>
}
