/*
 * Gson shape of one product in the server's reply. Every field is nullable, and ProductData's
 * constructor replaces most nulls with empty text, false, zero or an empty list.
 */
package bramerex.ru.fitnesskit.modules.goods.goods.model.dto

import com.google.gson.annotations.SerializedName

/**
 * price and oldPrice arrive as numbers; oldPrice is formatted into display text later.
 */
data class ProductDto(
    @SerializedName("id") val id: String?,
    @SerializedName("name") val name: String?,
    @SerializedName("description") val description: String?,
    @SerializedName("need_verification") val needVerification: Boolean?,
    @SerializedName("category") val category: String?,
    @SerializedName("image_url") val imageUrl: String?,
    @SerializedName("duration") val duration: String?,
    @SerializedName("old_price") val oldPrice: Float?,
    @SerializedName("price") val price: Float?,
    @SerializedName("is_membership") val isMembership: Boolean?,
    @SerializedName("is_recurrent") val isRecurrent: Boolean?,
    @SerializedName("is_promotion") val isPromotion: Boolean?,
    @SerializedName("employees") val employees: List<String>?,
    @SerializedName("tin") val tin: String?
)
