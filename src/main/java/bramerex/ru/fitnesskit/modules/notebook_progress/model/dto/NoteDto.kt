package bramerex.ru.fitnesskit.modules.notebook_progress.model.dto

import com.google.gson.annotations.SerializedName
import java.util.Date

/** A trainer's note on one lesson of the client. */
class NoteDto(
    @SerializedName("lesson_name") val lessonName: String?,
    @SerializedName("lesson_start_time") val lessonStartTime: String?,
    @SerializedName("lesson_end_time") val lessonEndTime: String?,
    @SerializedName("lesson_tag") val lessonTag: String?,
    @SerializedName("lesson_description") val lessonDescription: String?,
    @SerializedName("color") val color: String?,
    @SerializedName("trainer_name") val trainerName: String?,
    @SerializedName("trainer_last_name") val trainerLastName: String?,
    @SerializedName("trainer_image") val trainerImage: String?,
    @SerializedName("trainer_position") val trainerPosition: String?,
    @SerializedName("date") val date: Date?,
    @SerializedName("recommendation") val recommendation: String?
)
