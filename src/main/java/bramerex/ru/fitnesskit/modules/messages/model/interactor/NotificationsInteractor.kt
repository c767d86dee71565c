/*
 * Gives the user's notifications as observable lists in two ways, and marks a single notification
 * read.
 */
package bramerex.ru.fitnesskit.modules.messages.model.interactor

import io.reactivex.Observable
import bramerex.ru.fitnesskit.modules.messages.model.entity.Notification

/** Уведомления пользователя. */
interface NotificationsInteractor {
    /** The cached list, then the server's. */
    fun requestNotifications(): Observable<List<Notification>>
    fun getUserNotifications(): Observable<List<Notification>>
    fun setNotificationRead(notification: Notification)
}
