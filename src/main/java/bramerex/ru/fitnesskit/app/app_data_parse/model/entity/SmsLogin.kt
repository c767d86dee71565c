/*
 * SMS login settings: whether to use Telegram, and the minimum and maximum symbols count; each is
 * nullable.
 */
package bramerex.ru.fitnesskit.app.app_data_parse.model.entity

import com.google.gson.annotations.SerializedName

data class SmsLogin(
    @SerializedName("use_telegram") val use_telegram: Boolean?,
    @SerializedName("minimum_symbols_count") val minimum_symbols_count: Int?,
    @SerializedName("maximum_symbols_count") val maximum_symbols_count: Int?
)
