package bramerex.ru.fitnesskit.modules.schedule.timetable.filter.trainer_filter.item

import bramerex.ru.fitnesskit.modules.schedule.timetable.model.entity.TrainerData

/** A trainer row with a check mark, in the trainer filter and the service's coaches list. */
class TrainerFilterItem(data: TrainerData, var isChecked: Boolean = false) {
    /**
     * This never changes; only isChecked changes as the row is tapped.
     */
    val trainerData: TrainerData = data
}
