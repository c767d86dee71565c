package bramerex.ru.fitnesskit.dataFromKmm.client_lessons

import com.google.gson.annotations.SerializedName

/**
 * One lesson of another client; type "Group" marks group lessons.
 */
data class ClientLessonDto(
    @SerializedName("coach") val coach: CoachDataDto? = null,
    @SerializedName("color") val color: String? = null,
    @SerializedName("description") val description: String? = null,
    @SerializedName("available_slots") val availableSlots: Int? = null,
    @SerializedName("name") val name: String? = null,
    @SerializedName("date") val date: String? = null,
    @SerializedName("appointment_id") val appointmentId: String? = null,
    @SerializedName("start_time") val startTime: String? = null,
    @SerializedName("end_time") val endTime: String? = null,
    @SerializedName("is_approved") val isApproved: Boolean? = null,
    @SerializedName("place") val place: String? = null,
    @SerializedName("commercial") val commercial: Boolean? = null,
    @SerializedName("service_id") val serviceId: String? = null,
    @SerializedName("type") val type: String? = null
)
