package bramerex.ru.fitnesskit.modules.schedule.lesson_description.model.dto

/** A lesson on a date ("yyyy-MM-dd"). */
data class GetRecordedClientsRequestDto(
    val appointmentId: String,
    val date: String
)
