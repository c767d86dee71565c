package bramerex.ru.fitnesskit.modules.team.team.model.dto

import com.google.gson.annotations.SerializedName
import bramerex.ru.fitnesskit.modules.team.team.model.entity.CoachDepartment

/**
 * A coach as the backend sends it; any field may be missing.
 */
class CoachDto(
    @SerializedName("employee_id") val employeeId: String? = null,
    val name: String? = null,
    @SerializedName("last_name") val lastName: String? = null,
    @SerializedName("second_name") val secondName: String? = null,
    val position: String? = null,
    val phone: String? = null,
    val email: String? = null,
    val description: String? = null,
    @SerializedName("image_url") val imageUrl: String? = null,
    @SerializedName("working_hours") val workingHours: String? = null,
    val rating: Float? = null,
    val departments: List<CoachDepartment>? = null
)
