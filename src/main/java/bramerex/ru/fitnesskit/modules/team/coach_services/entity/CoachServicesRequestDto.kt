package bramerex.ru.fitnesskit.modules.team.coach_services.entity

import com.google.gson.annotations.SerializedName

/** A seller's (coach's) services; clubId null leaves the club open. */
class CoachServicesRequestDto(
    @SerializedName("club_id") val clubId: Int?,
    @SerializedName("seller_id") val sellerId: String
)
