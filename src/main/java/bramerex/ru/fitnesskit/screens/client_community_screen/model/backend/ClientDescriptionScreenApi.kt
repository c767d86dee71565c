/*
 * Retrofit endpoints behind a client's community profile: their group lessons, their quote, a
 * greeting, and adding or removing friendship. Every call is a POST that sends the client's id as
 * the client_id query parameter and returns an RxJava Observable.
 */
package bramerex.ru.fitnesskit.screens.client_community_screen.model.backend

import bramerex.ru.fitnesskit.dataFromKmm.client_lessons.ClientLessonDto
import bramerex.ru.fitnesskit.network.responses.StatusResponse
import bramerex.ru.fitnesskit.screens.client_community_screen.model.dto.ProfileQuoteDto
import io.reactivex.Observable
import retrofit2.http.POST
import retrofit2.http.Query

interface ClientDescriptionScreenApi {

    /** The group lessons the client is booked on. */
    @POST("/community/client_lessons/")
    fun requestClientLessons(@Query("client_id") clientId: String): Observable<List<ClientLessonDto>>

    /** Sends the client a greeting. */
    @POST("/community/wave_hand/")
    fun waveHand(@Query("client_id") clientId: String): Observable<StatusResponse>

    /** The client's profile quote. */
    @POST("/community/client_status/")
    fun requestClientStatus(@Query("client_id") clientId: String): Observable<ProfileQuoteDto>

    /**
     * Asks to make the client a friend; the reply carries only a status.
     */
    @POST("/community/add_friend/")
    fun addToFriend(@Query("client_id") clientId: String): Observable<StatusResponse>

    /**
     * Ends the friendship with the client; the reply carries only a status.
     */
    @POST("/community/remove_friend/")
    fun removeFriendship(@Query("client_id") clientId: String): Observable<StatusResponse>
}
