/*
 * Maps backend coach DTOs to CoachData: lists or single items in the current format, and lists in
 * the obsolete WebSocket format.
 */
package bramerex.ru.fitnesskit.modules.team.team.model.mapper

import bramerex.ru.fitnesskit.modules.team.team.model.dto.CoachDto
import bramerex.ru.fitnesskit.modules.team.team.model.dto.CoachDtoObsolete
import bramerex.ru.fitnesskit.modules.team.team.presenter.CoachData

interface EmployeesMapper {
    fun map(from: List<CoachDto>): List<CoachData>
    fun mapObsolete(from: List<CoachDtoObsolete>): List<CoachData>
    fun map(from: CoachDto): CoachData
}
