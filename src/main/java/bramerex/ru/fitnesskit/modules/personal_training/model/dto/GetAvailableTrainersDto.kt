package bramerex.ru.fitnesskit.modules.personal_training.model.dto

import com.google.gson.annotations.SerializedName

/** date is "yyyy-MM-dd" or empty, time "HH:mm" or empty: an empty one does not restrict. */
class GetAvailableTrainersDto(
    @SerializedName("service_id") val serviceId: String,
    val service: ServiceDto,
    val date: String,
    val time: String,
    @SerializedName("club_id") val clubId: Int
)
