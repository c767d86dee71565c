package bramerex.ru.fitnesskit.modules.profile.service_coaches.model.dto

import bramerex.ru.fitnesskit.modules.team.team.model.dto.CoachDto

/** The coaches a purchased service can be spent with. */
class ServiceCoachesResponse(val coaches: List<CoachDto> = listOf())
