package bramerex.ru.fitnesskit.modules.personal_training.model.entity

import com.google.gson.annotations.SerializedName

/**
 * A busy interval of a coach on one day, "HH:mm" to "HH:mm", the end exclusive.
 */
data class BusyTime(
    @SerializedName("start_time") var startTime: String = "",
    @SerializedName("end_time") var endTime: String = ""
)
