/*
 * Gson form of a purchased service from the account response, matching Service field for field but
 * nullable. Any missing key stays null, so mapping to Service must supply fallbacks for all eight
 * fields.
 */
package bramerex.ru.fitnesskit.dataFromKmm.accaunt_data.account_response

import com.google.gson.annotations.SerializedName

data class ServiceDto(
    @SerializedName("count") val count: Int? = null,
    @SerializedName("id") val id: String? = null,
    @SerializedName("name") val name: String? = null,
    @SerializedName("end_date") val endDate: String? = null,
    @SerializedName("status") val status: String? = null,
    @SerializedName("duration") val duration: Int? = null,
    @SerializedName("service_type") val serviceType: String? = null,
    @SerializedName("employee_id") val employeeId: String? = null
)
