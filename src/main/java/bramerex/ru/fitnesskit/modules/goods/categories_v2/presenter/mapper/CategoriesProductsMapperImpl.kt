/*
 * Flattens CategoryData and product lists into mixed lists of CategoryItem and ProductItem for
 * display and for search.
 */
package bramerex.ru.fitnesskit.modules.goods.categories_v2.presenter.mapper

import bramerex.ru.fitnesskit.modules.goods.categories_v2.presenter.CategoryData
import bramerex.ru.fitnesskit.modules.goods.goods.model.entity.ProductData

class CategoriesProductsMapperImpl : CategoriesProductsMapper {

    override fun map(category: CategoryData): List<Any> {
        val list = mutableListOf<Any>()

        with(list) {
            // Subcategories sorted by name come first, then products sorted by name. For example,
            // children B and A with products z and y give [A, B, y, z].
            category.childCategories.sortedBy {
                it.category
            }.forEach {
                add(CategoryItem(it.category, it.imageUrl))
            }
            category.products.sortedBy {
                it.name
            }.forEach {
                add(ProductItem(it.id, it.name, it.imageUrl))
            }
        }

        return list
    }


    override fun mapSearchList(from: List<ProductData>): List<Any> {

        val res = mutableListOf<Any>()
        with(res) {
            // Input order is kept here, with no sorting, unlike map.
            from.forEach {
                add(ProductItem(it.id, it.name, it.imageUrl))
            }
        }

        return res
    }

    override fun mapSearchListFromCategory(from: CategoryData): List<Any> {
        val res = mutableListOf<Any>()
        res.addAll(unpackCategory(from))
        return res
    }

    // Collects the products of the category and, recursively, of all its subcategories
    private fun unpackCategory(data: CategoryData): List<Any> {
        // The walk is depth-first: a category's own products come before its children's. Root
        // products p1 and child products p2 give [p1, p2], and a product that appears at several
        // levels is kept each time.
        val res = mutableListOf<Any>()
        with(res) {
            data.products.forEach {
                res.add(ProductItem(it.id, it.name, it.imageUrl))
            }
            data.childCategories.forEach {
                res.addAll(unpackCategory(it))
            }
        }
        return res
    }

}
