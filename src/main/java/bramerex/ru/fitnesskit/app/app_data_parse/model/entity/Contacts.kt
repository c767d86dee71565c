/*
 * Contacts screen settings: a localized title and whether to hide text on the image.
 */
package bramerex.ru.fitnesskit.app.app_data_parse.model.entity

import com.google.gson.annotations.SerializedName

data class Contacts(
    @SerializedName("should_hide_text_on_image") val should_hide_text_on_image: Boolean?,
    @SerializedName("title") val title: LocalizedString?
)
