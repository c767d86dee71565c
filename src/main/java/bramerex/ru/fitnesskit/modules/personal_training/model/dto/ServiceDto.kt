package bramerex.ru.fitnesskit.modules.personal_training.model.dto

import com.google.gson.annotations.SerializedName

/** The service a session is looked for, with its duration in minutes. */
class ServiceDto(
    @SerializedName("service_id") val serviceId: String,
    val duration: Int
)
