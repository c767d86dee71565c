/*
 * Chat message value holding the text, a flag for the current user's own messages, and a date,
 * compared and hashed over all three fields.
 */
package bramerex.ru.fitnesskit.modules.chat.chat.presenter

import java.util.Date

class ChatMessageData(var text: String,
                      var isMyMessage: Boolean,
                      var date: Date) {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Requires the exact same runtime class, so a subclass instance never equals a base
        // instance.
        if (javaClass != other?.javaClass) return false

        other as ChatMessageData

        if (text != other.text) return false
        if (isMyMessage != other.isMyMessage) return false
        if (date != other.date) return false

        return true
    }

    override fun hashCode(): Int {
        var result = text.hashCode()
        result = 31 * result + isMyMessage.hashCode()
        result = 31 * result + date.hashCode()
        return result
    }

}
