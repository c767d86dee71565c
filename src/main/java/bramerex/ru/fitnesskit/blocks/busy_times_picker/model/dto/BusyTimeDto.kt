package bramerex.ru.fitnesskit.blocks.busy_times_picker.model.dto

import com.google.gson.annotations.SerializedName

/** A busy interval of the coach, "HH:mm" to "HH:mm"; either end may be missing. */
class BusyTimeDto(
    @SerializedName("start_time") val startTime: String? = null,
    @SerializedName("end_time") val endTime: String? = null
)
