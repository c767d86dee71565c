/*
 * Turns the server's category tree into the screen's types. A whole tree becomes CategoryData, a
 * tree becomes one flat product list, and one product DTO becomes ProductData.
 */
package bramerex.ru.fitnesskit.modules.goods.categories_v2.model.mapper

import bramerex.ru.fitnesskit.modules.goods.categories_v2.model.dto.CategoryDto
import bramerex.ru.fitnesskit.modules.goods.categories_v2.presenter.CategoryData
import bramerex.ru.fitnesskit.modules.goods.goods.model.dto.ProductDto
import bramerex.ru.fitnesskit.modules.goods.goods.model.entity.ProductData

interface CategoriesDtoMapper {

    fun mapCategory(category: CategoryDto): CategoryData

    /** Every product of the tree, for searching. */
    fun createSearchList(category: CategoryDto): List<ProductData>

    fun mapProduct(productDto: ProductDto): ProductData
}
