/*
 * Holds one promotion read with Gson, with a title, description, link and image address; every
 * field is nullable.
 */
package bramerex.ru.fitnesskit.blocks.more_items_collection.logic.dto

import com.google.gson.annotations.SerializedName

data class PromotionsDto(
    @SerializedName("title")
    val title: String?,
    @SerializedName("description")
    val description: String?,
    @SerializedName("url")
    val url: String?,
    @SerializedName("imageUrl")
    val imageUrl: String?
)
