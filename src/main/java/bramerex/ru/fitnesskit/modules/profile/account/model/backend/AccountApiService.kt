package bramerex.ru.fitnesskit.modules.profile.account.model.backend

import bramerex.ru.fitnesskit.modules.profile.account.model.dto.AccountResponse
import io.reactivex.Observable
import okhttp3.ResponseBody
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.POST

interface AccountApiService {

    /**
     * POST without a body. The client is known only from the session cookies, which logout clears.
     */
    @POST("/accounts/get_client_profile/")
    fun requestProfile(): Observable<AccountResponse>

    /** Ends the session of this device, so the server stops pushing to it for the account. */
    @FormUrlEncoded
    @POST("/accounts/exit/")
    fun exitFromUserAccount(@Field("device_id") deviceId: String): Observable<ResponseBody>
}
