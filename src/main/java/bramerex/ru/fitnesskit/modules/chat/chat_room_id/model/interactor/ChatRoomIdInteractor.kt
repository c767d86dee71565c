/*
 * Starts the room lookup for a user given by CRM id.
 */
package bramerex.ru.fitnesskit.modules.chat.chat_room_id.model.interactor

interface ChatRoomIdInteractor {
    fun requestChatRoomId(userCrmId: String)
}
