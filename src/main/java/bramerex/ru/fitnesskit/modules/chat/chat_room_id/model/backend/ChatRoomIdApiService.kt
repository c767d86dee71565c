/*
 * Finds the chat room for a user given by CRM id. The full Response is returned, so a non-2xx
 * status such as the 404 for an unknown user reaches the caller as a status code, not as an error.
 */
package bramerex.ru.fitnesskit.modules.chat.chat_room_id.model.backend

import io.reactivex.Observable
import bramerex.ru.fitnesskit.modules.chat.chat_room_id.model.entity.ChatRoomIdDto
import bramerex.ru.fitnesskit.modules.chat.chat_room_id.model.entity.UserCrmIdDto
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.POST

interface ChatRoomIdApiService {
    /** 404 when no user has this CRM id. */
    @POST("/chat/get_room_id/")
    fun getChatRoomId(@Body user: UserCrmIdDto): Observable<Response<ChatRoomIdDto>>
}
