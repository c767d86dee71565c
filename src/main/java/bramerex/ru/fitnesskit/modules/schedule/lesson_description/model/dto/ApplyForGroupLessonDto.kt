package bramerex.ru.fitnesskit.modules.schedule.lesson_description.model.dto

/** Names a group lesson (for its record status or to cancel the record). */
data class ApplyForGroupLessonDto(val appointmentId: String)
