package bramerex.ru.fitnesskit.modules.team.team.model.dto

import bramerex.ru.fitnesskit.modules.team.team.model.entity.CoachDepartment

/**
 * The older coach format (camelCase keys) still sent over the WebSocket channel.
 */
class CoachDtoObsolete(
    val employeeId: String? = null,
    val name: String? = null,
    val lastName: String? = null,
    val secondName: String? = null,
    val position: String? = null,
    val phone: String? = null,
    val email: String? = null,
    val description: String? = null,
    val imageUrl: String? = null,
    val workingHours: String? = null,
    val rating: Float? = null,
    val departments: List<CoachDepartment>? = null
)
