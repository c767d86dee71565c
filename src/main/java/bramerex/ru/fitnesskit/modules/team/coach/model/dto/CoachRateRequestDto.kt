package bramerex.ru.fitnesskit.modules.team.coach.model.dto

import com.google.gson.annotations.SerializedName

/**
 * A client's rating of a coach, whole stars from 0 to 5.
 */
class CoachRateRequestDto(
    @SerializedName("trainer_id") val trainerId: String,
    val rate: Int
)
