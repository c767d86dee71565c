/*
 * Holds bonus data read with Gson; the snake_case JSON keys map to camelCase properties, and every
 * property is nullable and mutable.
 */
package bramerex.ru.fitnesskit.blocks.more_items_collection.logic.dto

import com.google.gson.annotations.SerializedName

data class BonusInfoDto(
    @SerializedName("balance")
    var balance: Float?,
    @SerializedName("current_status")
    var currentStatus: String?,
    @SerializedName("next_month_status")
    var nextMonthStatus: String?,
    @SerializedName("discount")
    var discount: String?,
    @SerializedName("purchases")
    var purchases: Float?,
    @SerializedName("statuses")
    var statuses: List<StatusBonusInfo>?
)
