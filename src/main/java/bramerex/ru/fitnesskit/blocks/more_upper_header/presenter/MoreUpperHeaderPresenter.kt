/*
 * Declares requesting the header's notifications for a given device id.
 */
package bramerex.ru.fitnesskit.blocks.more_upper_header.presenter

interface MoreUpperHeaderPresenter {
    fun getNotifications(deviceId: String)
}
