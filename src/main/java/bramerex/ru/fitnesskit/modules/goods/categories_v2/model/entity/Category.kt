package bramerex.ru.fitnesskit.modules.goods.categories_v2.model.entity

import com.google.gson.annotations.SerializedName

import bramerex.ru.fitnesskit.modules.goods.goods.model.dto.ProductDto

/** A category of a trainer's services, as the server sends it. */
class Category(
    @SerializedName("category") val category: String,
    @SerializedName("child_categories") val childCategories: List<Category>?,
    @SerializedName("products") val products: List<ProductDto>?
)
