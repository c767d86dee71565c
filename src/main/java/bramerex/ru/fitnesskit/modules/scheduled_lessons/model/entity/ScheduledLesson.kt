package bramerex.ru.fitnesskit.modules.scheduled_lessons.model.entity

import java.util.Date

/**
 * A lesson the client is booked for, as the server sends it. type is "Group", "Personal" or
 * "booking"; isApproved is false while the coach has not confirmed a personal request.
 */
data class ScheduledLesson(
    val name: String = "",
    val date: Date = Date(),
    val startTime: String = "",
    val endTime: String = "",
    val appointmentId: String = "",
    val place: String = "",
    val isApproved: Boolean = true,
    val coach: ScheduledLessonCoach = ScheduledLessonCoach(),
    val type: String = "",
    val color: String = "",
    val description: String = "",
    val availability: Int = -1
)

/** The coach of a booked lesson. */
data class ScheduledLessonCoach(
    val name: String = "",
    val lastName: String = "",
    val image: String = "",
    val crmId: String = "",
    val position: String = "",
    val phone: String = ""
)
