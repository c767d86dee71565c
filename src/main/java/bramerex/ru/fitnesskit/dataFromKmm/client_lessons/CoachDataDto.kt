/*
 * Coach record read by Gson from snake_case JSON keys such as last_name and crm_id; any key absent
 * from the payload leaves its field null.
 */
package bramerex.ru.fitnesskit.dataFromKmm.client_lessons

import com.google.gson.annotations.SerializedName

data class CoachDataDto(
    @SerializedName("name") val name: String? = null,
    @SerializedName("last_name") val lastName: String? = null,
    @SerializedName("image") val image: String? = null,
    @SerializedName("crm_id") val crmId: String? = null,
    @SerializedName("phone") val phone: String? = null,
    @SerializedName("position") val position: String? = null
)
