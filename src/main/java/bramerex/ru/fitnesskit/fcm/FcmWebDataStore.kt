package bramerex.ru.fitnesskit.fcm

import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.POST

/**
 * Registers the device's push token on the backend.
 */
interface FcmWebDataStore {
    /**
     * The reply is read as Any, so no fields of the response are mapped.
     */
    @POST("/fcm/send_fcm_data/")
    fun sendFcmData(@Body device: Device): Call<Any>
}
