/*
 * Request body marking one notification read for a device.
 */
package bramerex.ru.fitnesskit.modules.messages.model.dto

import com.google.gson.annotations.SerializedName

data class ReadNotificationDto(
    @SerializedName("id") val id: Int,
    @SerializedName("device_id") val deviceId: String
)
