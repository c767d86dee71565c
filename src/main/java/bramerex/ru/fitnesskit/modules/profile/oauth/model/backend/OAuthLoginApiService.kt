/*
 * Retrofit calls of the OAuth login: fetch the club's sign-in page link, then log in with the code
 * that page returns; both send form-encoded fields with the club id.
 */
package bramerex.ru.fitnesskit.modules.profile.oauth.model.backend

import bramerex.ru.fitnesskit.modules.profile.oauth.model.dto.OAuthLinkDto
import bramerex.ru.fitnesskit.modules.profile.oauth.model.dto.UserDto
import io.reactivex.Observable
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.POST

interface OAuthLoginApiService {
    @FormUrlEncoded
    @POST("/oauth/get_link/")
    fun getOAuthLink(@Field("club_id") clubId: Int): Observable<OAuthLinkDto>

    /** Logs in (the token cookie comes with the answer). */
    @FormUrlEncoded
    @POST("/oauth/login/")
    fun loginByOAuth(@Field("club_id") clubId: Int, @Field("authorization_code") authCode: String): Observable<UserDto>
}
