package bramerex.ru.fitnesskit.modules.profile.club_cards.model.dto

import com.google.gson.annotations.SerializedName

/** A club card on sale. */
data class MembershipDto(
    @SerializedName("id") val id: String?,
    @SerializedName("name") val name: String?,
    @SerializedName("category") val category: String?,
    @SerializedName("description") val description: String?,
    @SerializedName("full_description_url") val fullDescriptionUrl: String?,
    @SerializedName("image_url") val imageUrl: String?,
    @SerializedName("days_count") val daysCount: Int?,
    @SerializedName("freeze_days_count") val freezeDaysCount: Int?,
    @SerializedName("is_membership") val isMembership: Boolean?,
    @SerializedName("need_verification") val needVerification: Boolean?,
    @SerializedName("old_price") val oldPrice: Int?,
    @SerializedName("price") val price: Float?,
    @SerializedName("is_recurrent") val isRecurrent: Boolean?
)

/** The club cards a club sells. */
data class ClubCardsResponse(@SerializedName("memberships") val memberships: List<MembershipDto> = emptyList())
