/*
 * Retrofit endpoint that posts the client's new status quote under the key profile_quote. The
 * reply body is returned raw and unparsed.
 */
package bramerex.ru.fitnesskit.modules.profile.account2.profile_status_pullup.model.backend

import bramerex.ru.fitnesskit.modules.profile.account2.profile_status_pullup.model.dto.ProfileQuoteBody
import io.reactivex.Observable
import okhttp3.ResponseBody
import retrofit2.http.Body
import retrofit2.http.POST

interface EditProfileStatusService {
    @POST("/accounts/edit_profile_quote/")
    fun editProfileQuote(@Body body: ProfileQuoteBody): Observable<ResponseBody>
}
