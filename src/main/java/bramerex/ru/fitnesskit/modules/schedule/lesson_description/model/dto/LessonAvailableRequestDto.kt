package bramerex.ru.fitnesskit.modules.schedule.lesson_description.model.dto

/** A lesson of the club on a date ("yyyy-MM-dd"). */
data class LessonAvailableRequestDto(
    val appointmentId: String,
    val date: String,
    val clubId: Int
)
