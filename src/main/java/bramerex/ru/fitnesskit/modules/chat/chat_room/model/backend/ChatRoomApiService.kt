/*
 * Backend calls of the chat room list: fetch the rooms with their last messages, and mark all
 * messages read.
 */
package bramerex.ru.fitnesskit.modules.chat.chat_room.model.backend

import io.reactivex.Observable
import bramerex.ru.fitnesskit.modules.chat.chat_room.model.entity.ChatRoom
import retrofit2.http.POST

interface ChatRoomApiService {
    @get:POST("/chat/get_rooms/")
    val chatData: Observable<List<ChatRoom>>

    @POST("/chat/read_all_messages/")
    fun makeAllMessagesRead(): Observable<Unit>
}
