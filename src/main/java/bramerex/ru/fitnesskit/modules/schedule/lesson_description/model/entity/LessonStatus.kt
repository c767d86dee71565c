package bramerex.ru.fitnesskit.modules.schedule.lesson_description.model.entity

/** Whether the client is signed up for the lesson. */
data class LessonStatus(val entry: Boolean = false)
