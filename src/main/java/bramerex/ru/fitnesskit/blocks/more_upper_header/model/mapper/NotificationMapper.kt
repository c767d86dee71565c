/*
 * Declares converting a list of NotificationDto into header Notification entities.
 */
package bramerex.ru.fitnesskit.blocks.more_upper_header.model.mapper

import bramerex.ru.fitnesskit.blocks.more_upper_header.model.entity.Notification
import bramerex.ru.fitnesskit.dataFromKmm.notification.NotificationDto

interface NotificationMapper {
    fun map(from: List<NotificationDto>): List<Notification>
}
