/*
 * One row of the room list; a room may have no last message.
 */
package bramerex.ru.fitnesskit.modules.chat.chat_room.presenter

class ChatRoomData(
    val roomId: Int,
    val userProfile: UserProfileData,
    val lastMessage: LastMessageData?
)
