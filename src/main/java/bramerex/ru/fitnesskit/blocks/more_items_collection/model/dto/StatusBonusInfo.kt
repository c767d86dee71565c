/*
 * One bonus status tier: discount, name and purchases bind by property name, and the two colors
 * bind by snake_case keys.
 */
package bramerex.ru.fitnesskit.blocks.more_items_collection.model.dto

import com.google.gson.annotations.SerializedName

data class StatusBonusInfo(
    val discount: String,
    val name: String,
    val purchases: Float,
    @SerializedName("first_color")
    val firstColor: String,
    @SerializedName("second_color")
    val secondColor: String
)
