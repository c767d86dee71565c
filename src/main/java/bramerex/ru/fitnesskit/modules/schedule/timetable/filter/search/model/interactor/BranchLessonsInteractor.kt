/*
 * Data for the filter's choice screens: a tab's lesson names, the tabs, the places, the trainers,
 * and the filter to read and save. The lesson names come as a set, so each name appears once.
 */
package bramerex.ru.fitnesskit.modules.schedule.timetable.filter.search.model.interactor

import io.reactivex.Observable
import bramerex.ru.fitnesskit.modules.schedule.timetable.filter.old.model.Filter
import bramerex.ru.fitnesskit.modules.schedule.timetable.model.entity.TabData
import bramerex.ru.fitnesskit.modules.schedule.timetable.model.entity.TrainerData

interface BranchLessonsInteractor {
    fun getLessons(branch: String): Observable<Set<String>>

    fun getBranches(): Observable<List<TabData>>

    fun getPlaces(): Observable<List<String>>

    fun getTrainers(): Observable<List<TrainerData>>

    fun getFilter(): Filter

    fun saveFilter(filter: Filter)
}
