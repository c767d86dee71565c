package bramerex.ru.fitnesskit.modules.personal_training.model.entity

import com.google.gson.annotations.SerializedName

/**
 * An empty coachId asks for every personal service of the club.
 */
class GetCoachServicesRequestBody(
    @SerializedName("coach_id") val coachId: String,
    @SerializedName("club_id") val clubId: Int
)
