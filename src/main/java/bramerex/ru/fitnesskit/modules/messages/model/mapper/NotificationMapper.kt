/*
 * Turns notifications from the server's DTOs or from stored Realm models into the single
 * Notification entity the screens use.
 */
package bramerex.ru.fitnesskit.modules.messages.model.mapper

import bramerex.ru.fitnesskit.modules.messages.model.db.NotificationModel
import bramerex.ru.fitnesskit.modules.messages.model.dto.NotificationDto
import bramerex.ru.fitnesskit.modules.messages.model.entity.Notification

interface NotificationMapper {
    fun mapDto(from: List<NotificationDto>): List<Notification>
    fun mapDbModel(from: List<NotificationModel>): List<Notification>
}
