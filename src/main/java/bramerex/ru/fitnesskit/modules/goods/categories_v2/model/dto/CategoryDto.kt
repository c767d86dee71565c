/*
 * Gson shape of one node in the shop's category tree; children share the same shape.
 */
package bramerex.ru.fitnesskit.modules.goods.categories_v2.model.dto

import com.google.gson.annotations.SerializedName

import bramerex.ru.fitnesskit.modules.goods.goods.model.dto.ProductDto

/**
 * Every field is nullable, so any key may be missing.
 */
data class CategoryDto(
    @SerializedName("category") val category: String?,
    @SerializedName("child_categories") val childCategories: List<CategoryDto>?,
    @SerializedName("products") val products: List<ProductDto>?,
    @SerializedName("image_url") val imageUrl: String?
)
