/*
 * Adapts the chat library's user interface to a fixed id with no icon; setIcon ignores its bitmap
 * and getName always returns null, whatever username holds.
 */
package bramerex.ru.fitnesskit.modules.chat.chat.view

import android.graphics.Bitmap

import com.github.bassaer.chatmessageview.model.IChatUser

class ChatUser(
    var username: String,
    var userId: String = "1"
) : IChatUser {

    override fun getIcon(): Bitmap? = null

    override fun setIcon(bmp: Bitmap) {

    }

    override fun getId(): String? {
        return userId
    }

    override fun getName(): String? = null
}
