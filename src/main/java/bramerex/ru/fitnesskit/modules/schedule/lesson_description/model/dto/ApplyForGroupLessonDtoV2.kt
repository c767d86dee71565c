package bramerex.ru.fitnesskit.modules.schedule.lesson_description.model.dto

/**
 * A sign-up for a group lesson: the lesson, the service it is paid with, and whether it is a paid
 * (commercial) lesson. The client and membership are left null for the logged-in client's own.
 */
data class ApplyForGroupLessonDtoV2(
    val appointmentId: String,
    val serviceId: String,
    val clientId: String?,
    val lessonTypeId: String,
    val membershipId: String?,
    val commercial: Boolean
)
