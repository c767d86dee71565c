/*
 * News settings: the colour of the more button and whether to show a club selection button.
 */
package bramerex.ru.fitnesskit.app.app_data_parse.model.entity

import com.google.gson.annotations.SerializedName

data class News(
    @SerializedName("more_button_color") val moreButtonColor: String?,
    @SerializedName("select_club_button") val selectClubButton: Boolean?
)
