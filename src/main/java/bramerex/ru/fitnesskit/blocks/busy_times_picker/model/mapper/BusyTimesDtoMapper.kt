/*
 * Contract for turning the backend's busy-time DTO list into BusyTime entities.
 */
package bramerex.ru.fitnesskit.blocks.busy_times_picker.model.mapper

import bramerex.ru.fitnesskit.blocks.busy_times_picker.model.dto.BusyTimeDto
import bramerex.ru.fitnesskit.blocks.busy_times_picker.model.entity.BusyTime

interface BusyTimesDtoMapper {

    fun map(from: List<BusyTimeDto>): List<BusyTime>
}
