/*
 * Membership as Gson reads it: every field is nullable with a null default, so keys missing from
 * the JSON stay null rather than zero or false. The non-null MembershipDetails holds the same
 * sixteen fields in the same order.
 */
package bramerex.ru.fitnesskit.dataFromKmm.membership

import com.google.gson.annotations.SerializedName
import bramerex.ru.fitnesskit.dataFromKmm.service.ServiceDto

/**
 * All parameters have defaults, so Kotlin also emits a no-argument constructor, which Gson uses
 * before filling in the fields found in the JSON.
 */
data class MembershipDetailsDto(
    @SerializedName("name") val name: String? = null,
    @SerializedName("id") val id: String? = null,
    @SerializedName("status") val status: String? = null,
    @SerializedName("end_date") val endDate: String? = null,
    @SerializedName("is_recurrent") val isRecurrent: Boolean? = null,
    @SerializedName("is_autopayment") val isAutopayment: Boolean? = null,
    @SerializedName("is_perpetual") val isPerpetual: Boolean? = null,
    @SerializedName("total_freeze_count") val totalFreezeCount: Int? = null,
    @SerializedName("min_freeze_count") val minFreezeCount: Int? = null,
    @SerializedName("total_guest_visits") val totalGuestVisits: Int? = null,
    @SerializedName("guest_visits_balance") val guestVisitsBalance: Int? = null,
    @SerializedName("total_visits_count") val totalVisitsCount: Int? = null,
    @SerializedName("visits_balance") val visitsBalance: Int? = null,
    @SerializedName("services") val services: List<ServiceDto>? = null,
    @SerializedName("type") val type: String? = null,
    @SerializedName("freeze_balance") val freezeBalance: Int? = null
)
