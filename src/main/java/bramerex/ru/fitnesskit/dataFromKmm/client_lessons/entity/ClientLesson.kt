package bramerex.ru.fitnesskit.dataFromKmm.client_lessons.entity

import bramerex.ru.fitnesskit.dataFromKmm.trainings.CoachData

/**
 * date is "yyyy-MM-dd"; lessons are grouped and sorted by it as a string.
 */
data class ClientLesson(
    val coach: CoachData,
    val color: String,
    val description: String,
    val availableSlots: Int,
    val name: String,
    val date: String,
    val appointmentId: String,
    val startTime: String,
    val endTime: String,
    val isApproved: Boolean,
    val place: String,
    val commercial: Boolean,
    val serviceId: String,
    val type: String
)
