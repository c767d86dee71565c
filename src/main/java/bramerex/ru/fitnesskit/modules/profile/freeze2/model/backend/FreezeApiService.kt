/*
 * Retrofit API that freezes a membership card either for a count of days or between two dates.
 * Both calls return the raw response body, so callers get no typed result.
 */
package bramerex.ru.fitnesskit.modules.profile.freeze2.model.backend

import io.reactivex.Observable
import okhttp3.ResponseBody
import retrofit2.http.Body
import retrofit2.http.POST
import bramerex.ru.fitnesskit.modules.profile.freeze2.model.entity.FreezeBody
import bramerex.ru.fitnesskit.modules.profile.freeze2.model.entity.FreezeBody2

interface FreezeApiService {

    @POST("/accounts/freeze_membership/")
    fun freezeMemebership(@Body body: FreezeBody): Observable<ResponseBody>

    @POST("/accounts/freeze_membership_by_dates/")
    fun freeze2(@Body body: FreezeBody2): Observable<ResponseBody>
}
