/*
 * Timetable colours from the settings: the text colour of today, plus the text and background
 * colours of the selected item; all are nullable strings.
 */
package bramerex.ru.fitnesskit.app.app_data_parse.model.entity

import com.google.gson.annotations.SerializedName

data class ScheduleColors(
    @SerializedName("today_text_color") val todayTextColor: String?,
    @SerializedName("selected_item_text_color") val selectedItemTextColor: String?,
    @SerializedName("selected_item_background_color") val selectedItemBackgroundColor: String?
)
