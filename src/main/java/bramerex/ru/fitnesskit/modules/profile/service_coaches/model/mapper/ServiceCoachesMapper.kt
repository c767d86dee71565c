/*
 * Turns coach DTOs into list rows, which may include null items.
 */
package bramerex.ru.fitnesskit.modules.profile.service_coaches.model.mapper

import bramerex.ru.fitnesskit.modules.team.team.model.dto.CoachDto

interface ServiceCoachesMapper {
    fun map(from: List<CoachDto>): List<Any?>
}
