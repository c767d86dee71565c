/*
 * Declares how the filter's choice screens turn a tab's lesson names, the trainers or the places
 * into untyped list rows.
 */
package bramerex.ru.fitnesskit.modules.schedule.timetable.filter.search.presenter

import bramerex.ru.fitnesskit.modules.schedule.timetable.filter.old.model.Filter
import bramerex.ru.fitnesskit.modules.schedule.timetable.model.entity.TrainerData

interface BranchNamesMapper {
    fun map(lessons: Set<String>, filter: Filter, branchName: String): List<Any>

    fun mapTrainers(trainers: List<TrainerData>): List<Any>

    fun mapPlaces(allPLaces: List<String>, selectedPlaces: List<String>): List<Any>
}
