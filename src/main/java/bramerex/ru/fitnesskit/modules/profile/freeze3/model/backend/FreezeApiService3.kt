/*
 * Retrofit API for a card's freezes. The list call is wrapped in Response so the caller can read
 * status codes, while the unfreeze call returns only the raw body.
 */
package bramerex.ru.fitnesskit.modules.profile.freeze3.model.backend

import io.reactivex.Observable
import okhttp3.ResponseBody
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.POST
import bramerex.ru.fitnesskit.modules.profile.freeze3.model.dto.DefrostBody
import bramerex.ru.fitnesskit.modules.profile.freeze3.model.dto.FreezeCardIdBody
import bramerex.ru.fitnesskit.modules.profile.freeze3.model.dto.FreezeDateListDto

interface FreezeApiService3 {

    /** The whole Response is given, so callers read the status code (420: message). */
    @POST("/accounts/get_freezes/")
    fun getFreezengList(@Body body: FreezeCardIdBody): Observable<Response<FreezeDateListDto>>

    /**
     * Because the return type is a bare body, a non-2xx status arrives as an error in the
     * Observable, not as a value.
     */
    @POST("/accounts/unfreeze_membership/")
    fun defrost(@Body body: DefrostBody): Observable<ResponseBody>
}
