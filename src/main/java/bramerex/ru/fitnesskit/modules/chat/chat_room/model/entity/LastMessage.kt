package bramerex.ru.fitnesskit.modules.chat.chat_room.model.entity

import com.google.gson.annotations.SerializedName
import java.util.Date

/** The newest message of a chat room. */
data class LastMessage(
    @SerializedName("id") val id: Int,
    @SerializedName("text") val text: String,
    @SerializedName("user_id") val userId: Int,
    @SerializedName("date") val date: Date,
    @SerializedName("is_read") val isRead: Boolean
)
