/*
 * Gson fills this from the bonus-info JSON by the SerializedName keys. Every field is nullable, so
 * callers must handle keys that were missing.
 */
package bramerex.ru.fitnesskit.blocks.more_items_collection.model.dto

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
