/*
 * Membership card text colour and localized title, both nullable, read by Gson.
 */
package bramerex.ru.fitnesskit.app.app_data_parse.model.entity

import com.google.gson.annotations.SerializedName

data class Membership(
    @SerializedName("club_card_text_color") val clubCardTextColor: String?,
    @SerializedName("title") val title: LocalizedString?,
)
