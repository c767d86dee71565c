/*
 * A room's newest message as shown in the list; its text may be null.
 */
package bramerex.ru.fitnesskit.modules.chat.chat_room.presenter

import java.util.Date

class LastMessageData(
    val id: Int,
    val text: String?,
    val userId: Int,
    val date: Date,
    val isRead: Boolean
)
