package bramerex.ru.fitnesskit.modules.scheduled_lessons.presenter

import java.util.Date

/** A booked lesson of "my trainings". */
data class ScheduledLessonData(
    val name: String,
    val date: Date,
    val startTime: String,
    val endTime: String,
    val appointmentId: String,
    val place: String,
    val isApproved: Boolean,
    val coach: CoachData,
    val type: String,
    val color: String,
    val description: String,
    val availability: Int
)

/** The coach of a booked lesson; crmId "0" means none. */
data class CoachData(
    val name: String,
    val lastName: String,
    val image: String,
    val crmId: String,
    val position: String,
    val phone: String
)
