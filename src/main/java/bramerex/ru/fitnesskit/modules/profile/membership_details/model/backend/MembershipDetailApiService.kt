/*
 * A Retrofit interface for two membership endpoints, both POST requests with an IdBody as the
 * request body and an RxJava Observable as the result.
 */
package bramerex.ru.fitnesskit.modules.profile.membership_details.model.backend

import io.reactivex.Observable

import okhttp3.ResponseBody

import bramerex.ru.fitnesskit.modules.profile.membership_details.model.entity.IdBody
import bramerex.ru.fitnesskit.modules.profile.membership_details.model.entity.MembershipDetail

import retrofit2.http.Body
import retrofit2.http.POST

interface MembershipDetailApiService {

    @POST("/accounts/get_membership/")
    fun getMembershipDetail(@Body id: IdBody): Observable<MembershipDetail>

    /**
     * The response is returned as a raw ResponseBody, and its content is not mapped to any entity.
     */
    @POST("/accounts/cancel_recurrent/")
    fun cancelRecurrent(@Body recurrent_id: IdBody): Observable<ResponseBody>
}
