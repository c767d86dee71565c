package bramerex.ru.fitnesskit.modules.scheduled_lessons.model.entity

/** Names the booked lesson to cancel. */
data class CancelLessonDto(val appointmentId: String)
