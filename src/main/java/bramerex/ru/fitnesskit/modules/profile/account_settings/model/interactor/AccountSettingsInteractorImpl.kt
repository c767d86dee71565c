/*
 * Loads and changes the account's advertisement-consent and community-display flags through
 * network services, and signs the user out. Each request runs on a new thread and delivers its
 * results on the Android main thread. getSettings zips the two status requests into one map. Each
 * status request falls back to a false status on error, so the zip still emits when a request
 * fails. The two change methods return their requests unsubscribed, while exit clears local state
 * first and subscribes to the sign-out request itself.
 */
package bramerex.ru.fitnesskit.modules.profile.account_settings.model.interactor

import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.rxkotlin.Observables
import io.reactivex.schedulers.Schedulers
import okhttp3.ResponseBody
import bramerex.ru.fitnesskit.app.FitnessKitApp
import bramerex.ru.fitnesskit.db.DB
import bramerex.ru.fitnesskit.fcm.FcmTokenManager
import bramerex.ru.fitnesskit.modules.profile.account_settings.model.dto.AgreementStatusResponse
import bramerex.ru.fitnesskit.modules.profile.login.model.entity.PostAdsStatusDto
import bramerex.ru.fitnesskit.network.ServiceFactory
import bramerex.ru.fitnesskit.network.interceptors.CookieManager
import bramerex.ru.fitnesskit.user.User
import retrofit2.Response

class AccountSettingsInteractorImpl(
    private val cookieManager: CookieManager = CookieManager(FitnessKitApp.appContext),
    private val db: DB = DB.getInstance(),
    private val fcmTokenManager: FcmTokenManager = FcmTokenManager.getInstance()
): AccountSettingsInteractor {

    /**
     * Emits a map with the keys "advertisement" and "community"; for example, statuses true and
     * false give {advertisement=true, community=false}.
     */
    override fun getSettings(): Observable<Map<String, Boolean>> {
        return Observables.zip(
            getAdvAgreementStatus(),
            getCommunityDisplayStatus()
        ) { agreementStatus: AgreementStatusResponse, communityStatus: AgreementStatusResponse ->
            val result = mapOf("advertisement" to agreementStatus.status,
            "community" to communityStatus.status)
            result
        }
    }

    private fun getAdvAgreementStatus(): Observable<AgreementStatusResponse> {
        return ServiceFactory.getAccountSettingsApiService()
            .getAdvAgreementStatus()
            .subscribeOn(Schedulers.newThread())
            .observeOn(AndroidSchedulers.mainThread())
            .onErrorReturn { AgreementStatusResponse(false) }
    }

    /**
     * Cookies and the user are cleared and the user is persisted before the device id is sent. The
     * server call's result and errors are both ignored, so local sign-out does not wait on the
     * network.
     */
    override fun exit() {
        cookieManager.clear()
        User.getInstance().clear()
        db.persistUser()
        val deviceId = fcmTokenManager.getDeviceId()
        ServiceFactory.getAccountApiService().exitFromUserAccount(deviceId)
            .subscribeOn(Schedulers.newThread())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ }, { })
    }

    private fun getCommunityDisplayStatus(): Observable<AgreementStatusResponse> {
        return ServiceFactory.getAccountSettingsApiService()
            .getCommunityDisplayStatus()
            .subscribeOn(Schedulers.newThread())
            .observeOn(AndroidSchedulers.mainThread())
            .onErrorReturn { AgreementStatusResponse(false) }
    }

    /**
     * Unlike the community change, this posts through the SMS login service and returns the full
     * Retrofit Response, so the caller can read the HTTP status.
     */
    override fun changeAgreementStatus(status: Boolean): Observable<Response<ResponseBody>> {
        val body =
            PostAdsStatusDto(
                status
            )
        return ServiceFactory.getSmsLoginApiService()
            .postProfileAdvertisementStatus(body)
            .subscribeOn(Schedulers.newThread())
            .observeOn(AndroidSchedulers.mainThread())
    }

    override fun changeCommunityDisplayStatus(status: Boolean): Observable<ResponseBody> {
        val body =
            PostAdsStatusDto(
                status
            )
        return ServiceFactory.getAccountSettingsApiService()
            .setCommunityDisplayStatus(body)
            .subscribeOn(Schedulers.newThread())
            .observeOn(AndroidSchedulers.mainThread())
    }
}
