package bramerex.ru.fitnesskit.modules.chat.chat_room_id.model.entity

import com.google.gson.annotations.SerializedName
import bramerex.ru.fitnesskit.modules.chat.chat_room.model.entity.ChatUserProfile

/** The room found for a user, with that user's profile. */
data class ChatRoomIdDto(
    @SerializedName("room_id") val roomId: Int,
    @SerializedName("user") val user: ChatUserProfile?
)
