package bramerex.ru.fitnesskit.modules.messages.model.dto

import com.google.gson.annotations.SerializedName

/** A notification as the server sends it; date is "yyyy-MM-dd HH:mm:ss". */
data class NotificationDto(
    @SerializedName("id") val id: Int?,
    @SerializedName("title") val title: String?,
    @SerializedName("description") val description: String?,
    @SerializedName("trainer_id") val trainerId: String?,
    @SerializedName("date") val date: String?,
    @SerializedName("is_read") val isRead: Boolean?
)
