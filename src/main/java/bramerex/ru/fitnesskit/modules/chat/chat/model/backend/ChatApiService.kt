/*
 * Declares the chat endpoints for Retrofit, each a POST that sends its request object as the body.
 * The two message-list calls return a Response wrapper so callers can inspect the HTTP status
 * code. The sends return the raw ResponseBody, and companion info returns the decoded object
 * directly.
 */
package bramerex.ru.fitnesskit.modules.chat.chat.model.backend

import io.reactivex.Observable
import okhttp3.ResponseBody
import bramerex.ru.fitnesskit.modules.chat.chat.model.entity.ChatMessage
import bramerex.ru.fitnesskit.modules.chat.chat.model.entity.ClubIdDto
import bramerex.ru.fitnesskit.modules.chat.chat.model.entity.CompanionInfo
import bramerex.ru.fitnesskit.modules.chat.chat.model.entity.RoomIdDto
import bramerex.ru.fitnesskit.modules.chat.chat.model.entity.SendMessageAdminDto
import bramerex.ru.fitnesskit.modules.chat.chat.model.entity.SendMessageDto
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.POST

interface ChatApiService {
    @POST("/chat/get_admin_messages/")
    fun getAdminMessages(@Body club: ClubIdDto) : Observable<Response<List<ChatMessage>>>

    /**
     * This call and sendMessage share one path. Only the body differs: the admin DTO carries a
     * club id, the other a room id.
     */
    @POST("/chat/send_message_v2/")
    fun sendMessageToAdmin(@Body message: SendMessageAdminDto): Observable<ResponseBody>

    @POST("/chat/send_message_v2/")
    fun sendMessage(@Body message: SendMessageDto): Observable<ResponseBody>

    @POST("/chat/get_messages_v2/")
    fun getMessages(@Body club: RoomIdDto): Observable<Response<List<ChatMessage>>>

    @POST("/chat/get_companion_info/")
    fun getCompanionInfo(@Body club: RoomIdDto): Observable<CompanionInfo>
}
