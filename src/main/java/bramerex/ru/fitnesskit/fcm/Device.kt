package bramerex.ru.fitnesskit.fcm

import com.google.gson.annotations.SerializedName

/**
 * This device and its push token, as registered on the backend.
 */
class Device(
    @SerializedName("device_id")
    val deviceId: String?,
    @SerializedName("token")
    val token: String
)
