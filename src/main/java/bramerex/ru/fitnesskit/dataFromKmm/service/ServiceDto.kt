/*
 * A service inside a membership, read by Gson; price is a Float and count and duration are Ints,
 * each null when the JSON omits it.
 */
package bramerex.ru.fitnesskit.dataFromKmm.service

import com.google.gson.annotations.SerializedName

data class ServiceDto(
    @SerializedName("service_id") val serviceId: String? = null,
    @SerializedName("name") val name: String? = null,
    @SerializedName("count") val count: Int? = null,
    @SerializedName("price") val price: Float? = null,
    @SerializedName("duration") val duration: Int? = null,
    @SerializedName("description") val description: String? = null,
    @SerializedName("tin") val tin: String? = null
)
