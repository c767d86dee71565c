/*
 * Describes one bonus status level; discount, name and purchases match their JSON keys by name,
 * and the two colors use snake_case keys.
 */
package bramerex.ru.fitnesskit.blocks.more_items_collection.logic.dto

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
