/*
 * Gson form of the personal manager: camelCase fields over snake_case keys, and every field may be
 * null. PersonalManager keeps the snake_case names and non-null fields, so any conversion must
 * rename the fields and replace nulls.
 */
package bramerex.ru.fitnesskit.dataFromKmm.accaunt_data.account_response

import com.google.gson.annotations.SerializedName

data class PersonalManagerDto(
    @SerializedName("crm_id") val crmId: String? = null,
    @SerializedName("email") val email: String? = null,
    @SerializedName("image_url") val imageUrl: String? = null,
    @SerializedName("last_name") val lastName: String? = null,
    @SerializedName("name") val name: String? = null,
    @SerializedName("phone") val phone: String? = null,
    @SerializedName("second_name") val secondName: String? = null
)
