package bramerex.ru.fitnesskit.modules.contacts.model.backend

import bramerex.ru.fitnesskit.modules.chat.chat.model.entity.ClubIdDto
import io.reactivex.Observable
import okhttp3.ResponseBody
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.POST

/**
 * The Response wrapper makes a 401 arrive as a value rather than an error, so it can be allowed
 * like a 200.
 */
interface ContactsApiService {
    /** Moves the logged-in client to the club; 200 (or 401 for a guest) lets the app switch. */
    @POST("/contacts/change_club/")
    fun changeClub(@Body body: ClubIdDto): Observable<Response<ResponseBody>>
}
