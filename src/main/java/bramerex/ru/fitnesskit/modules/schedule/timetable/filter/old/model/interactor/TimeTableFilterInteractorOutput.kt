/*
 * Receives the old filter's loaded data, one callback per TimeTableFilterInteractor request.
 * Branches arrive as TabData, and places arrive as titles only.
 */
package bramerex.ru.fitnesskit.modules.schedule.timetable.filter.old.model.interactor

import bramerex.ru.fitnesskit.modules.schedule.timetable.model.entity.TabData
import bramerex.ru.fitnesskit.modules.schedule.timetable.model.entity.TimeTableLessonData
import bramerex.ru.fitnesskit.modules.schedule.timetable.model.entity.TrainerData

interface TimeTableFilterInteractorOutput {
    fun lessonsReceived(lessons: List<TimeTableLessonData>)

    fun branchesReceived(data: List<TabData>)

    fun trainersReceived(trainers: List<TrainerData>)

    fun placesTitleListReceived(places: List<String>)
}
