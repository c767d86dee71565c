/*
 * Retrofit POST with no body that reads the client's advertising agreement status into an
 * AgreementStatusResponse, emitted through an Observable.
 */
package bramerex.ru.fitnesskit.screens.account_settings_screen.model.backend

import bramerex.ru.fitnesskit.modules.profile.account_settings.model.dto.AgreementStatusResponse
import io.reactivex.Observable
import retrofit2.http.POST

interface AccountSettingsApi {
    @POST("/accounts/get_adv_agreement_status/")
    fun getAdsAgreementState(): Observable<AgreementStatusResponse>
}
