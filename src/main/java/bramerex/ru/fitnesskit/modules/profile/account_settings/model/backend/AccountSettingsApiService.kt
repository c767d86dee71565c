/*
 * Retrofit endpoints of the account settings. Two of them read the ads agreement flag and the
 * community display flag. The third sets the community display flag from a PostAdsStatusDto body
 * and returns the raw reply.
 */
package bramerex.ru.fitnesskit.modules.profile.account_settings.model.backend

import bramerex.ru.fitnesskit.modules.profile.account_settings.model.dto.AgreementStatusResponse
import bramerex.ru.fitnesskit.modules.profile.login.model.entity.PostAdsStatusDto
import io.reactivex.Observable
import okhttp3.ResponseBody
import retrofit2.http.Body
import retrofit2.http.POST

interface AccountSettingsApiService {

    @POST("/accounts/get_adv_agreement_status/")
    fun getAdvAgreementStatus(): Observable<AgreementStatusResponse>

    @POST("/accounts/get_community_display_status/")
    fun getCommunityDisplayStatus(): Observable<AgreementStatusResponse>

    @POST("/accounts/set_community_display_status/")
    fun setCommunityDisplayStatus(@Body body: PostAdsStatusDto): Observable<ResponseBody>
}
