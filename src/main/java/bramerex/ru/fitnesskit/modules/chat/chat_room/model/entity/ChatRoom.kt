/*
 * One chat room from the room list: its id, the other side's profile and its newest message.
 */
package bramerex.ru.fitnesskit.modules.chat.chat_room.model.entity

import com.google.gson.annotations.SerializedName

data class ChatRoom(
    @SerializedName("room_id") val roomId: Int,
    @SerializedName("user_profile") val userProfile: ChatUserProfile,
    @SerializedName("last_message") val lastMessage: LastMessage
)
