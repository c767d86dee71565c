/*
 * Parcelable service record whose end_date key maps to endDate under Gson, convertible to and from
 * the KMM Service. Each direction carries only some fields, so a round trip loses the others.
 */
package bramerex.ru.fitnesskit.base.entity

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize
import java.util.Date

@Deprecated(message = "Use Service from KMM instead")
@Parcelize
class Service(
    var id: String,
    var name: String,
    var status: String = "",
    var count: Double = 0.0,
    var duration: Int = 0,
    @SerializedName("end_date")
    var endDate: Date? = null,
    var type: String = ""
) : Parcelable {

    companion object {
        /**
         * A null input gives null. Only id and name are copied, so status, count, duration,
         * endDate and type keep their defaults.
         */
        fun fromKmmService(service: bramerex.ru.fitnesskit.dataFromKmm.service.Service?): Service? {
            return service?.let {
                Service(
                    id = it.serviceId,
                    name = it.name
                )
            }
        }
    }

    /**
     * toInt truncates count toward zero, so 2.7 becomes 2. status, endDate and type are not passed
     * on.
     */
    fun toKmmService(): bramerex.ru.fitnesskit.dataFromKmm.service.Service {
        return bramerex.ru.fitnesskit.dataFromKmm.service.Service(
            serviceId = this.id,
            name = this.name,
            duration = this.duration,
            count = this.count.toInt()
        )
    }
}
