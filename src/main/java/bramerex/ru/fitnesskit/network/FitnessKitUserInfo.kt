package bramerex.ru.fitnesskit.network

import com.google.gson.annotations.SerializedName

/**
 * Sent as JSON in the FitnessKit-User-Info header of every request.
 */
class FitnessKitUserInfo(
    @SerializedName("club_id")
    val clubId: Int,
    @SerializedName("os")
    val os: String,
    @SerializedName("os_version")
    val osVersion: String,
    @SerializedName("device_id")
    val deviceId: String,
    @SerializedName("language")
    val language: String,
    @SerializedName("version")
    val version: String?
)
