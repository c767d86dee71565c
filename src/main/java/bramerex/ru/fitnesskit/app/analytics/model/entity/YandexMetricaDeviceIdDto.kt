/*
 * Request body of setYandexMetricaDeviceId; Gson writes deviceId under device_id.
 */
package bramerex.ru.fitnesskit.app.analytics.model.entity

import com.google.gson.annotations.SerializedName

data class YandexMetricaDeviceIdDto(
    @SerializedName("device_id") val deviceId: String
)
