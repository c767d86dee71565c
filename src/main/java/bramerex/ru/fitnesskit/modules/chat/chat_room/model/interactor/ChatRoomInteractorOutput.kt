/*
 * Results of the room list model delivered to the presenter: the rooms and the client's id.
 */
package bramerex.ru.fitnesskit.modules.chat.chat_room.model.interactor

import bramerex.ru.fitnesskit.modules.chat.chat_room.presenter.ChatRoomData

interface ChatRoomInteractorOutput {
    fun receivedChatData(chatRoomsData: List<ChatRoomData>)
    fun receivedClientId(clientId: String)
}
