package bramerex.ru.fitnesskit.modules.profile.account.model.dto

import com.google.gson.annotations.SerializedName
import java.util.Date

/** A package of services of the account response. */
data class PackageDto(
    @SerializedName("id") val id: String?,
    @SerializedName("name") val name: String?,
    @SerializedName("status") val status: String?,
    @SerializedName("count") val count: Double?,
    @SerializedName("end_date") val endDate: Date?
)
