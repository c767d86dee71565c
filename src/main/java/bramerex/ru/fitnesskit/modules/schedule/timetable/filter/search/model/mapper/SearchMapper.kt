/*
 * Converts a trainer row stored for the timetable (TimeTableTrainerModel) into the TrainerData the
 * filter screens use.
 */
package bramerex.ru.fitnesskit.modules.schedule.timetable.filter.search.model.mapper

import bramerex.ru.fitnesskit.modules.schedule.timetable.model.db.TimeTableTrainerModel
import bramerex.ru.fitnesskit.modules.schedule.timetable.model.entity.TrainerData

interface SearchMapper {
    fun mapTrainer(model: TimeTableTrainerModel): TrainerData
}
