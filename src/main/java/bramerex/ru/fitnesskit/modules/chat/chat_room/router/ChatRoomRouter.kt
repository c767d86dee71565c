/*
 * Opens a chat room by id and title, or the club admin chat.
 */
package bramerex.ru.fitnesskit.modules.chat.chat_room.router

interface ChatRoomRouter {
    fun openChat(roomId: Int, title: String)
    fun openChatWithAdmin()
}
