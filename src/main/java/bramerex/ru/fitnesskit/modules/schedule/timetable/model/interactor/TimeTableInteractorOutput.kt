package bramerex.ru.fitnesskit.modules.schedule.timetable.model.interactor

import java.util.Date
import bramerex.ru.fitnesskit.modules.schedule.timetable.model.entity.TimeTableLessonData

interface TimeTableInteractorOutput {
    /** The window's lessons were loaded and stored. */
    fun lessonsReceived(startDate: Date, endDate: Date)

    /** Every stored lesson of the club. */
    fun lessonsReceived(lessons: List<TimeTableLessonData>)

    /**
     * Loading the window failed; the dates name which window it was.
     */
    fun error(startDate: Date, endDate: Date)
}
