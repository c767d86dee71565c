/*
 * Converts notification DTOs one to one into Notification entities, keeping their order and
 * replacing each null field with a default.
 */
package bramerex.ru.fitnesskit.blocks.more_upper_header.model.mapper

import bramerex.ru.fitnesskit.blocks.more_upper_header.model.entity.Notification
import bramerex.ru.fitnesskit.dataFromKmm.notification.NotificationDto

class NotificationMapperImpl : NotificationMapper {

    override fun map(from: List<NotificationDto>): List<Notification> {
        return from.map {
            // For example, a DTO with only a title set maps to id 0, an empty description and
            // date, and isRead false.
            Notification(
                id = it.id ?: 0,
                title = it.title ?: "",
                description = it.description ?: "",
                date = it.date ?: "",
                isRead = it.isRead ?: false
            )
        }
    }
}
