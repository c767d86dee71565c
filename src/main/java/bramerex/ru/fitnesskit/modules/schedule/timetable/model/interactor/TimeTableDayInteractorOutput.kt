package bramerex.ru.fitnesskit.modules.schedule.timetable.model.interactor

import bramerex.ru.fitnesskit.modules.schedule.timetable.model.entity.TimeTableLessonData

/**
 * These are the answers to TimeTableDayInteractor.requestLessons for a single day.
 */
interface TimeTableDayInteractorOutput {
    fun lessonsReceived(lessons: List<TimeTableLessonData>)

    /** The day's lessons are not loaded yet (or could not be). */
    fun lessonsNotReceived()
}
