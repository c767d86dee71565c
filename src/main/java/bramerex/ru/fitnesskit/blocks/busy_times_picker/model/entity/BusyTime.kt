package bramerex.ru.fitnesskit.blocks.busy_times_picker.model.entity

/** A busy interval of the coach, "HH:mm" to "HH:mm", the end exclusive. */
data class BusyTime(var startTime: String, var endTime: String)
