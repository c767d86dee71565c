/*
 * Phone form settings: country code, title and phone format, all nullable strings.
 */
package bramerex.ru.fitnesskit.app.app_data_parse.model.entity

import com.google.gson.annotations.SerializedName

data class Form(
    @SerializedName("country_code") val country_code: String?,
    @SerializedName("title") val title: String?,
    @SerializedName("phone_format") val phone_format: String?
)
