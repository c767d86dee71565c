/*
 * Request body naming the device whose notifications are fetched.
 */
package bramerex.ru.fitnesskit.modules.messages.model.dto

import com.google.gson.annotations.SerializedName

data class DeviceIdDto(@SerializedName("device_id") val deviceId: String)
