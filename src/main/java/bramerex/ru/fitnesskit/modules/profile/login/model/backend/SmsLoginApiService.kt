package bramerex.ru.fitnesskit.modules.profile.login.model.backend

import bramerex.ru.fitnesskit.modules.profile.login.model.entity.PostAdsStatusDto
import bramerex.ru.fitnesskit.modules.profile.login.model.entity.SmsLoginDto
import bramerex.ru.fitnesskit.modules.profile.login.model.entity.SmsLoginResponse
import bramerex.ru.fitnesskit.modules.profile.login.model.entity.SmsLoginWithClubDto
import io.reactivex.Observable
import okhttp3.ResponseBody
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.POST

/**
 * Login by a one-time code. Calls returning Response emit for any HTTP status, so the caller reads
 * the code itself; the voice-call request returns only the body, so a non-2xx answer reaches its
 * subscriber as an error.
 */
interface SmsLoginApiService {
    /** Sends the code by SMS. */
    @POST("/login/get_secret_code/")
    fun getSecretCode(@Body body: SmsLoginDto): Observable<Response<ResponseBody>>

    /** Gives the code by a voice call. */
    @POST("/login/get_secret_code_by_calling/")
    fun getSecretCodeByCalling(@Body body: SmsLoginDto): Observable<ResponseBody>

    /** Logs in (the token cookie comes with the answer); non-2xx for a wrong code. */
    @POST("/login/login_by_sms/")
    fun loginBySms(@Body body: SmsLoginDto): Observable<Response<SmsLoginResponse>>

    /** Logs in as a client of the club: 403 wrong code, 404 no such client. */
    @POST("/login/login_by_sms_to_club/")
    fun loginBySmsToClub(@Body body: SmsLoginWithClubDto): Observable<Response<SmsLoginResponse>>

    /**
     * Sends the advertising consent. The Response is kept so the caller can tell a refused request
     * from a network failure.
     */
    @POST("/login/set_advertisement_status/")
    fun postProfileAdvertisementStatus(@Body body: PostAdsStatusDto): Observable<Response<ResponseBody>>
}
