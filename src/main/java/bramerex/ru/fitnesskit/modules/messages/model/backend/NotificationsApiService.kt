/*
 * Retrofit calls for a device's notifications. One fetches the list for a device id; the other
 * marks one notification read by its id and the same device id.
 */
package bramerex.ru.fitnesskit.modules.messages.model.backend

import io.reactivex.Observable
import okhttp3.ResponseBody
import bramerex.ru.fitnesskit.modules.messages.model.dto.DeviceIdDto
import bramerex.ru.fitnesskit.modules.messages.model.dto.NotificationDto
import bramerex.ru.fitnesskit.modules.messages.model.dto.ReadNotificationDto
import retrofit2.http.Body
import retrofit2.http.POST

interface NotificationsApiService {
    @POST("/notifications/get_notifications/")
    fun getNotifications(@Body device: DeviceIdDto): Observable<List<NotificationDto>>

    @POST("/notifications/read_notification/")
    fun readNotification(@Body notification: ReadNotificationDto): Observable<ResponseBody>
}
