/*
 * One notification as Gson reads it; id is numeric here, date stays a raw string, and absent keys
 * leave null.
 */
package bramerex.ru.fitnesskit.dataFromKmm.notification

import com.google.gson.annotations.SerializedName

data class NotificationDto(
    @SerializedName("id") val id: Int? = null,
    @SerializedName("title") val title: String? = null,
    @SerializedName("description") val description: String? = null,
    @SerializedName("date") val date: String? = null,
    @SerializedName("is_read") val isRead: Boolean? = null
)
