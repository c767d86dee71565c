/*
 * Declares showing the block's rows, or reporting that loading them failed.
 */
package bramerex.ru.fitnesskit.blocks.notifications.view

interface NotificationsBlockView {
    fun showNotifications(map: List<Any>)
    fun loadingNotificationsError()
}
