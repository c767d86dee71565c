/*
 * Copies a cached timetable trainer into the TrainerData the filter search shows.
 */
package bramerex.ru.fitnesskit.modules.schedule.timetable.filter.search.model.mapper

import bramerex.ru.fitnesskit.modules.schedule.timetable.model.db.TimeTableTrainerModel
import bramerex.ru.fitnesskit.modules.schedule.timetable.model.entity.TrainerData

class SearchMapperImpl : SearchMapper {
    /**
     * Arguments are positional, so they must follow TrainerData's constructor order.
     */
    override fun mapTrainer(model: TimeTableTrainerModel) = TrainerData(
        model.crmId, model.fullName, model.name, model.lastName, model.position, model.imageUrl, model.descriptionText
    )
}
