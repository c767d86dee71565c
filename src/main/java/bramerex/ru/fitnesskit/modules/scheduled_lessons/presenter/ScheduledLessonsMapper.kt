package bramerex.ru.fitnesskit.modules.scheduled_lessons.presenter

/**
 * Rows are of several kinds, so the result is typed Any.
 */
interface ScheduledLessonsMapper {
    /** The list rows: per day a header, then that day's lessons by start time. */
    fun map(from: List<ScheduledLessonData>): List<Any>
}
