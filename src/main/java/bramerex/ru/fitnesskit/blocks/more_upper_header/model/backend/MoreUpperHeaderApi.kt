/*
 * Declares the Retrofit POST call that fetches a device's notifications. The device id is sent as
 * a query parameter, and the answer is a list of NotificationDto.
 */
package bramerex.ru.fitnesskit.blocks.more_upper_header.model.backend

import bramerex.ru.fitnesskit.dataFromKmm.notification.NotificationDto
import io.reactivex.Observable
import retrofit2.http.POST
import retrofit2.http.Query

interface MoreUpperHeaderApi {

    /** The notifications sent to this device. */
    @POST("/notifications/get_notifications/")
    fun getNotifications(@Query("device_id") deviceId: String): Observable<List<NotificationDto>>
}
