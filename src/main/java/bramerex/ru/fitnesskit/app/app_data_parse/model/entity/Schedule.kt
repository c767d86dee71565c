/*
 * Holds the schedule section of parsed JSON, with Gson matching each snake_case key to a property
 * through @SerializedName.
 */
package bramerex.ru.fitnesskit.app.app_data_parse.model.entity

import com.google.gson.annotations.SerializedName

/**
 * Every field but colors is nullable, so a key missing from the JSON reads as null.
 */
data class Schedule(
    @SerializedName(value = "my_trainings_button")
    val myTrainingsButton: Boolean?,
    @SerializedName(value = "lesson_description")
    val lesson_description: LessonDescription?,
    @SerializedName(value = "colors")
    val colors: ScheduleColors,
    @SerializedName(value = "weeks_picker_button_type")
    val weeksPickerButtonType: String?,
    @SerializedName(value = "weeks_picker_button_text")
    val weeksPickerButtonText: String?
)
