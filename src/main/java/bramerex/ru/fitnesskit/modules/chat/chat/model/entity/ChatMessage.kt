/*
 * One chat message as the server sends it: its text, whether the client sent it, and its time.
 */
package bramerex.ru.fitnesskit.modules.chat.chat.model.entity

import com.google.gson.annotations.SerializedName
import java.util.Date

data class ChatMessage(
    @SerializedName("text") val text: String,
    @SerializedName("is_my_message") val isMyMessage: Boolean,
    @SerializedName("date") val date: Date
)
