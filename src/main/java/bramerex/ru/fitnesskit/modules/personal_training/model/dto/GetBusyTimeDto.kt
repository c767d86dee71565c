package bramerex.ru.fitnesskit.modules.personal_training.model.dto

import com.google.gson.annotations.SerializedName

/** date is "yyyy-MM-dd". */
class GetBusyTimeDto(
    @SerializedName("coach_id") val coachId: String,
    val date: String,
    @SerializedName("club_id") val clubId: Int
)
