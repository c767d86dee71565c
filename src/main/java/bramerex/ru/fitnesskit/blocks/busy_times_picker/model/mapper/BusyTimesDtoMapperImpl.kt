/*
 * Maps each DTO one to one, in order. A null start or end time becomes an empty string rather than
 * the item being dropped.
 */
package bramerex.ru.fitnesskit.blocks.busy_times_picker.model.mapper

import bramerex.ru.fitnesskit.blocks.busy_times_picker.model.dto.BusyTimeDto
import bramerex.ru.fitnesskit.blocks.busy_times_picker.model.entity.BusyTime

class BusyTimesDtoMapperImpl : BusyTimesDtoMapper {

    override fun map(from: List<BusyTimeDto>): List<BusyTime> {
        return from.map { BusyTime(it.startTime ?: "", it.endTime ?: "") }
    }
}
