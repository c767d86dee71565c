/*
 * Starts loading a single day's timetable lessons for a given date.
 */
package bramerex.ru.fitnesskit.modules.schedule.timetable.model.interactor

import java.util.Date

interface TimeTableDayInteractor {
    fun requestLessons(date: Date)
}
