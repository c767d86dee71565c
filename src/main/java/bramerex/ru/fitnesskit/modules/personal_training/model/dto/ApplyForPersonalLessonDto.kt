package bramerex.ru.fitnesskit.modules.personal_training.model.dto

import com.google.gson.annotations.SerializedName

/** dateTime is "yyyy-MM-dd HH:mm". */
class ApplyForPersonalLessonDto(
    @SerializedName("service_id") val serviceId: String,
    @SerializedName("coach_id") val coachId: String,
    @SerializedName("date_time") val dateTime: String,
    @SerializedName("club_id") val clubId: Int
)
