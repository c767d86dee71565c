package bramerex.ru.fitnesskit.modules.profile.freeze2.model.entity

import com.google.gson.annotations.SerializedName

/** Freeze of a card for a number of days from today. */
data class FreezeBody(
    @SerializedName("membership_id") val membershipId: String,
    @SerializedName("count") val count: Int
)
