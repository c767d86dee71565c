/*
 * Converts nullable API DTOs into non-null presentation models. Missing strings become "", missing
 * flags become false, a missing price becomes 0.0f and missing lists become empty. mapCategory
 * recurses to keep the tree shape, while createSearchList flattens every product in the tree into
 * one list.
 */
package bramerex.ru.fitnesskit.modules.goods.categories_v2.model.mapper

import bramerex.ru.fitnesskit.modules.goods.categories_v2.model.dto.CategoryDto
import bramerex.ru.fitnesskit.modules.goods.categories_v2.presenter.CategoryData
import bramerex.ru.fitnesskit.modules.goods.goods.model.dto.ProductDto
import bramerex.ru.fitnesskit.modules.goods.goods.model.entity.ProductData
import bramerex.ru.fitnesskit.util.BalanceFormatter

class CategoriesDtoMapperImpl constructor(private val balanceFormatter: BalanceFormatter) : CategoriesDtoMapper {

    override fun mapCategory(category: CategoryDto): CategoryData {
        val categoryName = category.category ?: ""
        val subCategories = ArrayList<CategoryData>()
        // Each child category is mapped recursively, so the whole subtree is converted. A null
        // child list gives an empty list.
        category.childCategories?.forEach { subCategories.add(mapCategory(it)) }
        val products = ArrayList<ProductData>()
        category.products?.forEach { products.add(mapProduct(it)) }
        val imageUrl = category.imageUrl ?: ""

        return CategoryData(
                categoryName,
                subCategories,
                products,
                imageUrl)
    }


    /**
     * The traversal is depth-first, with a category's own products placed before its children's
     * products. For example, a root with product A, a child with B and a grandchild with C gives
     * [A, B, C].
     */
    override fun createSearchList(category: CategoryDto): List<ProductData> {
        val goodsList = ArrayList<ProductData>()

        category.products?.forEach { goodsList.add(mapProduct(it)) }
        category.childCategories?.forEach {
            goodsList.addAll(createSearchList(it))
        }

        return goodsList
    }

    /**
     * oldPrice is turned into a string and formatted by BalanceFormatter, and null is passed when
     * it is absent. price is kept as a raw number. The thirteenth constructor argument is always
     * false.
     */
    override fun mapProduct(productDto: ProductDto): ProductData {
        return ProductData(
                productDto.id ?: "",
                productDto.name ?: "",
                productDto.description ?: "",
                productDto.needVerification ?: false,
                productDto.category ?: "",
                productDto.imageUrl ?: "",
                productDto.duration ?: "",
                balanceFormatter.formatBalance(productDto.oldPrice?.toString()),
                productDto.price ?: 0.0f,
                productDto.isMembership ?: false,
                productDto.isRecurrent ?: false,
                productDto.isPromotion ?: false,
                false,
                productDto.employees ?: arrayListOf(),
                productDto.tin ?: ""
        )
    }
}
