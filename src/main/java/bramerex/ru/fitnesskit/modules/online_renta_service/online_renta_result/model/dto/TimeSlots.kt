package bramerex.ru.fitnesskit.modules.online_renta_service.online_renta_result.model.dto

import com.google.gson.annotations.SerializedName

/** A slot start ("H:mm"), its part of the day (morning, day, evening) and whether it is taken. */
class TimeSlots(
    val time: String,
    val type: String,
    @SerializedName("is_busy") val isBusy: Boolean
)
