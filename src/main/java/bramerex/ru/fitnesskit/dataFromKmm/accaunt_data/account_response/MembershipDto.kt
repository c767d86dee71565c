/*
 * Gson form of a membership in the account response. Every field is nullable with a null default,
 * so absent keys give null. The end_date key maps to endDate.
 */
package bramerex.ru.fitnesskit.dataFromKmm.accaunt_data.account_response

import com.google.gson.annotations.SerializedName

data class MembershipDto(
    @SerializedName("id") val id: String? = null,
    @SerializedName("is_perpetual") val isPerpetual: Boolean? = null,
    @SerializedName("name") val name: String? = null,
    @SerializedName("status") val status: String? = null,
    @SerializedName("end_date") val endDate: String? = null
)
