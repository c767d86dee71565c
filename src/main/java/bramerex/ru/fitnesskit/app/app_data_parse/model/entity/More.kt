/*
 * More screen settings: a localized title and the logo's width and height; missing keys stay null.
 */
package bramerex.ru.fitnesskit.app.app_data_parse.model.entity

import com.google.gson.annotations.SerializedName

data class More(
    @SerializedName("title") val title: LocalizedString?,
    @SerializedName("logo_width") val logoWidth: Float?,
    @SerializedName("logo_height") val logoHeight: Float?
)
