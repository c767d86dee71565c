/*
 * Declares fetching a device's notifications as an Observable, already mapped to the header's
 * Notification entities.
 */
package bramerex.ru.fitnesskit.blocks.more_upper_header.model.interactor

import bramerex.ru.fitnesskit.blocks.more_upper_header.model.entity.Notification
import io.reactivex.Observable

interface MoreUpperHeaderInteractor {
    fun getNotifications(deviceId: String): Observable<List<Notification>>
}
