package bramerex.ru.fitnesskit.modules.profile.freeze3.model.dto

import com.google.gson.annotations.SerializedName

/** One freeze of a card; dates are yyyy-MM-dd. */
data class FreezeDateDto(
    @SerializedName("id") val id: String,
    @SerializedName("start_date") val startDate: String,
    @SerializedName("end_date") val endDate: String
)
