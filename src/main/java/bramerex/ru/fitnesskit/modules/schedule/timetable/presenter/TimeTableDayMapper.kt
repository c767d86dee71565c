package bramerex.ru.fitnesskit.modules.schedule.timetable.presenter

import bramerex.ru.fitnesskit.modules.schedule.timetable.model.entity.TimeTableLessonData

/**
 * The rows are of mixed types, so the result is List<Any>.
 */
interface TimeTableDayMapper {
    /** The day's list rows: lesson items with dividers. */
    fun map(from: List<TimeTableLessonData>): List<Any>
}
