/*
 * Converts network DTOs and database rows into Notification entities, filling missing text with an
 * empty string and a missing id or read flag with zero or false. Both methods parse the date with
 * SimpleDateTimeSecondsFormatter, which gets an empty string when the date is absent.
 */
package bramerex.ru.fitnesskit.modules.messages.model.mapper

import bramerex.ru.fitnesskit.modules.messages.model.db.NotificationModel
import bramerex.ru.fitnesskit.modules.messages.model.dto.NotificationDto
import bramerex.ru.fitnesskit.modules.messages.model.entity.Notification
import bramerex.ru.fitnesskit.util.SimpleDateTimeSecondsFormatter

class NotificationMapperImpl : NotificationMapper {
    override fun mapDto(from: List<NotificationDto>): List<Notification> {
        return from.map {
            Notification(
                it.id ?: 0,
                it.title ?: "",
                it.description ?: "",
                it.trainerId ?: "",
                SimpleDateTimeSecondsFormatter.parse(it.date ?: ""),
                it.isRead ?: false
            )
        }
    }

    /**
     * Unlike mapDto, this passes id, trainerId and isRead through without defaults, and the
     * description comes from the row's text field.
     */
    override fun mapDbModel(from: List<NotificationModel>): List<Notification> {
        return from.map {
            Notification(
                it.id,
                it.title ?: "",
                it.text ?: "",
                it.trainerId,
                SimpleDateTimeSecondsFormatter.parse(it.date ?: ""),
                it.isRead
            )
        }
    }
}
