/*
 * Loads the old filter's data: lessons in a date range, branches, trainers and places.
 */
package bramerex.ru.fitnesskit.modules.schedule.timetable.filter.old.model.interactor

import java.util.Date

interface TimeTableFilterInteractor {
    fun requestLessons(startDate: Date, endDate: Date)

    fun requestBranches()

    fun requestTrainers()

    fun requestPlaces()
}
