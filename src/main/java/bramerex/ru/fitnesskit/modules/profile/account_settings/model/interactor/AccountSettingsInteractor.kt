package bramerex.ru.fitnesskit.modules.profile.account_settings.model.interactor

import io.reactivex.Observable
import okhttp3.ResponseBody
import retrofit2.Response

/**
 * Also the interactor of the newer account settings screen (screens.account_settings_screen), whose
 * ads agreement state is the "advertisement" entry of the settings.
 */
interface AccountSettingsInteractor :
    bramerex.ru.fitnesskit.screens.account_settings_screen.model.interactor.AccountSettingsInteractor {

    /** "advertisement" and "community" agreement states. */
    fun getSettings(): Observable<Map<String, Boolean>>

    fun exit()

    /**
     * Returns the raw Response, so a non-2xx answer arrives as a value with isSuccessful false,
     * not as an error.
     */
    fun changeAgreementStatus(status: Boolean): Observable<Response<ResponseBody>>

    fun changeCommunityDisplayStatus(status: Boolean): Observable<ResponseBody>

    /**
     * A missing "advertisement" key gives false, the same as a stored false.
     */
    override fun getAdsAgreementState(): Observable<Boolean> =
        getSettings().map { it["advertisement"] == true }
}
