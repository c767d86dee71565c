/*
 * Gson models for one coming training of the client and for its coach, each field read from the
 * snake_case key in its annotation. The Kotlin names differ from the keys, so renaming a property
 * leaves parsing intact, while changing a key string stops that field from being filled.
 */
package bramerex.ru.fitnesskit.blocks.more_items_collection.logic.dto

import com.google.gson.annotations.SerializedName

/**
 * A coming training of the client as the backend sends it; times are "HH:mm", the date
 * "yyyy-MM-dd".
 */
data class TrainingsDto(
    @SerializedName("name") val name: String?,
    @SerializedName("date") val date: String?,
    @SerializedName("description") val description: String?,
    @SerializedName("color") val color: String?,
    @SerializedName("type") val type: String?,
    @SerializedName("appointment_id") val appointmentId: String?,
    @SerializedName("start_time") val startTime: String?,
    @SerializedName("end_time") val endTime: String?,
    @SerializedName("service_id") val serviceId: String?,
    @SerializedName("place") val place: String?,
    @SerializedName("availability") val availability: Int?,
    @SerializedName("is_approved") val isApproved: Boolean?,
    @SerializedName("client_recorded") val clientRecorded: Boolean?,
    @SerializedName("commercial") val commercial: Boolean?,
    @SerializedName("is_cancelled") val isCancelled: Boolean?,
    @SerializedName("coach") val coach: TrainingCoachDto
)

/**
 * The nested coach object. Unlike the coach field that holds it, each of its own fields is
 * nullable, so a missing name, photo or phone arrives as null.
 */
data class TrainingCoachDto(
    @SerializedName("name") val name: String?,
    @SerializedName("crm_id") val crmId: String?,
    @SerializedName("last_name") val lastName: String?,
    @SerializedName("image") val image: String?,
    @SerializedName("phone") val phone: String?,
    @SerializedName("position") val position: String?
)
