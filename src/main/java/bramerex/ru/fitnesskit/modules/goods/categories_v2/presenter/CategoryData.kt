/*
 * Parcelable node of the shop tree that screens pass to each other. Every field defaults to empty,
 * so a bare CategoryData() is an empty root.
 */
package bramerex.ru.fitnesskit.modules.goods.categories_v2.presenter

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

import bramerex.ru.fitnesskit.modules.goods.goods.model.entity.ProductData

/** A shop category with its child categories and its own products. */
@Parcelize
class CategoryData(
    val category: String = "",
    val childCategories: List<CategoryData> = listOf(),
    val products: List<ProductData> = listOf(),
    val imageUrl: String = ""
) : Parcelable {

    /**
     * For callers without a picture; imageUrl is set to an empty string.
     */
    constructor(name: String, childCategories: List<CategoryData>, productList: List<ProductData>) :
            this(name, childCategories, productList, "")
}
