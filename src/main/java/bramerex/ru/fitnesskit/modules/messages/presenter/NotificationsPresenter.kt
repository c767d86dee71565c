/*
 * The notification list's presenter: the count and the item at an index for the list, loading, and
 * taps by index.
 */
package bramerex.ru.fitnesskit.modules.messages.presenter

import bramerex.ru.fitnesskit.modules.messages.model.entity.Notification

interface NotificationsPresenter {
    fun getMessagesCount(): Int
    fun getNotification(index: Int): Notification
    fun requestNotifications()
    fun notificationClicked(index: Int)
}
