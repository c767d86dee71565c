/*
 * Message badge colours, for background and text, as nullable strings.
 */
package bramerex.ru.fitnesskit.app.app_data_parse.model.entity

import com.google.gson.annotations.SerializedName

data class Message(
    @SerializedName("badge_background_color") val badge_background_color: String?,
    @SerializedName("badge_text_color") val badge_text_color: String?
)
