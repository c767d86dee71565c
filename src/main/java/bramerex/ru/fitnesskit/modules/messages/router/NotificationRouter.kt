/*
 * Navigation the notifications module asks for: a notification's details, rating a trainer, or a
 * screen picked by a numeric type.
 */
package bramerex.ru.fitnesskit.modules.messages.router

import bramerex.ru.fitnesskit.modules.messages.model.entity.Notification

interface NotificationRouter {
    fun openNotificationDescription(notification: Notification)
    fun openRateTrainer(trainerId: String)
    fun navigateTo(type: Int)
}
