package bramerex.ru.fitnesskit.base.dto

import com.google.gson.annotations.SerializedName
import java.util.Date

/**
 * A purchased service as the backend sends it; any field may be missing.
 */
class ServiceDto(
    val id: String? = null,
    val name: String? = null,
    val status: String? = null,
    val count: Double? = null,
    val duration: Int? = null,
    @SerializedName("end_date")
    val endDate: Date? = null,
    val type: String? = null
)
