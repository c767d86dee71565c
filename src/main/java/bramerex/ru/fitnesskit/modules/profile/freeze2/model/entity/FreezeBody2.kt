package bramerex.ru.fitnesskit.modules.profile.freeze2.model.entity

import com.google.gson.annotations.SerializedName

/** Freeze of a card between two dates (yyyy-MM-dd), both included. */
data class FreezeBody2(
    @SerializedName("membership_id") val membershipId: String,
    @SerializedName("start_date") val startDate: String,
    @SerializedName("end_date") val endDate: String
)
