/*
 * Loads the client's account from the server and logs the client out. requestProfile maps the
 * response through AccountDtoMapper and replaces the name, last name and photo with those of the
 * stored User. It then hands the result and the profile quote to the output. The request runs on a
 * new thread and its result arrives on the main thread. exit clears the cookies and the stored
 * user, persists that state, and only then sends the logout request with the device id.
 */
package bramerex.ru.fitnesskit.modules.profile.account.model.interactor

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.rxkotlin.subscribeBy
import io.reactivex.schedulers.Schedulers
import bramerex.ru.fitnesskit.base.BaseInteractor
import bramerex.ru.fitnesskit.db.DB
import bramerex.ru.fitnesskit.error.ErrorHandler
import bramerex.ru.fitnesskit.fcm.FcmTokenManager
import bramerex.ru.fitnesskit.modules.profile.account.model.mapper.AccountDtoMapper
import bramerex.ru.fitnesskit.network.ServiceFactory
import bramerex.ru.fitnesskit.network.interceptors.CookieManager
import bramerex.ru.fitnesskit.user.User

class AccountInteractorImpl(
    db: DB,
    private val mapper: AccountDtoMapper,
    private val cookieManager: CookieManager,
    private val fcmTokenManager: FcmTokenManager
) : BaseInteractor<AccountInteractorOutput>(db), AccountInteractor {

    /**
     * The account comes from the server; the user's name and photo come from the stored user.
     * Errors go to ErrorHandler only.
     */
    override fun requestProfile(doUpdate: Boolean) {
        // output is read only when the response arrives, so if it is null by then the mapped data
        // goes nowhere. A missing profileQuote reaches the output as an empty string.
        ServiceFactory.getAccountApiService()
            .requestProfile()
            .subscribeOn(Schedulers.newThread())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeBy(
                onError = { ErrorHandler().handle(it) },
                onNext = { response ->
                    val data = mapper.map(response)
                    val user = User.instance
                    data.userData.name = user.name
                    data.userData.lastName = user.lastName
                    data.userData.imageUrl = user.imageURL
                    output?.receiveAccountData(data, response.profileQuote ?: "")
                }
            )
    }

    /** Same logout as the account settings: local session first, then the server is told. */
    override fun exit() {
        // The local session is cleared before the server call, so the device is logged out even if
        // that call fails; such a failure only reaches ErrorHandler.
        cookieManager.clear()
        User.instance.clear()
        // Stores the just-cleared User through db, so the logout is kept locally.
        db.persistUser()
        // The device id from FcmTokenManager goes with the logout request.
        ServiceFactory.getAccountApiService().exitFromUserAccount(fcmTokenManager.getDeviceId())
            .subscribeOn(Schedulers.newThread())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeBy(onError = { ErrorHandler().handle(it) })
    }
}
