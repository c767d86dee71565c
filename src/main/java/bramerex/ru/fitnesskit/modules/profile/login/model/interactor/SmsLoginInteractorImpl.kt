/*
 * Runs the SMS login flow: it asks the backend for a one-time code by SMS or voice call, checks
 * the entered code, and on success copies the returned profile into the User singleton. Every
 * request goes through the API service from ServiceFactory. Except in the club-specific check, the
 * club id comes from db.selectedClubIdAsync and is flatMapped into the request DTO.
 * requestSmsCode, checkSmsCode and checkSmsCodeForClub subscribe themselves and report to
 * interactorOutput on the main thread. requestVoiceSmsCode and postAdsAgreementStatus hand their
 * Observable back to the caller to subscribe. Both check paths call saveUser before successLogin,
 * so the User is already filled in when the output is notified.
 */
package bramerex.ru.fitnesskit.modules.profile.login.model.interactor

import android.content.Context
import android.util.Log
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.rxkotlin.subscribeBy
import io.reactivex.schedulers.Schedulers
import bramerex.ru.fitnesskit.app.analytics.AnalyticsManager
import bramerex.ru.fitnesskit.db.DB
import bramerex.ru.fitnesskit.error.ErrorHandler
import bramerex.ru.fitnesskit.fcm.FcmTokenManager
import bramerex.ru.fitnesskit.modules.profile.login.model.entity.PostAdsStatusDto
import bramerex.ru.fitnesskit.modules.profile.login.model.entity.SmsLoginDto
import bramerex.ru.fitnesskit.modules.profile.login.model.entity.SmsLoginResponse
import bramerex.ru.fitnesskit.modules.profile.login.model.entity.SmsLoginWithClubDto
import bramerex.ru.fitnesskit.network.ServiceFactory
import bramerex.ru.fitnesskit.user.User
import bramerex.ru.fitnesskit.user.UserManager
import bramerex.ru.fitnesskit.util.DateFormatter
import bramerex.ru.fitnesskit.util.DateFormatterJson
import bramerex.ru.fitnesskit.util.changeDateFormat
import okhttp3.ResponseBody
import retrofit2.Response

class SmsLoginInteractorImpl(db: DB, private val fcmTokenManager: FcmTokenManager,
                             private val userManager: UserManager, private val analyticsManager: AnalyticsManager) : SmsLoginInteractor(db) {

    override fun requestSmsCode(phone: String, firstName: String, lastName: String, dateOfBirth: String, gender: String) {
        // The birth date is converted from the DateFormatter pattern to the DateFormatterJson
        // pattern before it goes into the DTO.
        val newBirthDate = changeDateFormat(dateOfBirth, DateFormatter, DateFormatterJson)

        // Each club id emitted starts a getSecretCode request. The network work runs on the io
        // scheduler, and results come back on the main thread for interactorOutput.
        val service = this.db.selectedClubIdAsync
                .flatMap {clubId ->
                    ServiceFactory.getSmsLoginApiService().getSecretCode(SmsLoginDto(phone, "", firstName, lastName, newBirthDate, gender, clubId))
                }
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())

        service.subscribeBy (
                onNext = {
                    if (it.isSuccessful) {
                        interactorOutput.successRequestSmsCode()
                        Log.d(TAG, it.toString())
                        Log.d(TAG, "successRequestSmsCode")
                    } else {
                        Log.e(TAG, it.body().toString())
                        Log.e(TAG, it.code().toString())
                        Log.e(TAG, it.toString())
                        interactorOutput.errorRequestSmsCode()
                    }
                },

                onError = { error ->
                    interactorOutput.errorRequestSmsCode()
                    ErrorHandler().handle(error)
                }
        )

    }

    /**
     * No observeOn is applied here, so the caller picks the delivery thread. Nothing flows until
     * the returned Observable is subscribed.
     */
    override fun requestVoiceSmsCode(phone: String, firstName: String, lastName: String, dateOfBirth: String, gender: String): Observable<ResponseBody> {
        val newBirthDate = changeDateFormat(dateOfBirth, DateFormatter, DateFormatterJson)

        val service = this.db.selectedClubIdAsync
                .flatMap {clubId ->
                    ServiceFactory.getSmsLoginApiService().getSecretCodeByCalling(SmsLoginDto(phone, "", firstName, lastName, newBirthDate, gender, clubId))
                }
                .subscribeOn(Schedulers.io())
                .map {
                    it
                }
        return service
    }

    /**
     * This short overload sends empty name, birth date and gender fields.
     */
    override fun requestSmsCode(phone: String) = requestSmsCode(phone, "", "", "", "")

    override fun checkSmsCode(phone: String, code: String, context: Context) {
        val service = this.db.selectedClubIdAsync
                .flatMap {clubId ->
                    ServiceFactory.getSmsLoginApiService().loginBySms(SmsLoginDto(phone, code, clubId = clubId))
                }
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())

        service.subscribeBy (
                onNext = {
                    if (it.isSuccessful) {
                        // saveUser runs before successLogin so the listener sees the filled-in
                        // User.
                        this.saveUser(it.body())

                        // If the server omits requiredFields, the list defaults to name and
                        // last_name. A missing editableFields becomes an empty list.
                        val requiredFields = it.body()?.requiredFields ?: listOf("name", "last_name")
                        val editableFields = it.body()?.editableFields ?: emptyList()

                        interactorOutput.successLogin(requiredFields, editableFields)

                        this.analyticsManager.sendYandexMetricaDeviceId()
                    } else {
                        interactorOutput.wrongSmsCode()
                    }
                },

                onError = { error ->
                    interactorOutput.loginError()
                    ErrorHandler().handle(error)
                }
        )
    }

    /**
     * The club is read synchronously from db.selectedClub instead of the async id. Success is
     * decided by exact status codes, not isSuccessful: 200 logs in, 403 means a wrong code, 404
     * means an unknown user, and anything else, such as 201 or 500, goes to loginError.
     */
    override fun checkSmsCodeForClub(phone: String, code: String) {
        val club = db.selectedClub.club
        val clubId = club.id
        val body = SmsLoginWithClubDto(phone, code, clubId)

        val service = ServiceFactory.getSmsLoginApiService().loginBySmsToClub(body)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())

        service.subscribeBy (
                onNext = {
                    when (it.code()) {
                        200 -> {
                            this.saveUser(it.body())
                            val requiredFields = it.body()?.requiredFields ?: listOf("name", "last_name")
                            val editableFields = it.body()?.editableFields ?: emptyList()
                            interactorOutput.successLogin(requiredFields, editableFields)
                        }
                        403 -> interactorOutput.wrongSmsCode()
                        404 -> interactorOutput.userNotFound()
                        else -> interactorOutput.loginError()
                    }
                },

                onError = { error ->
                    interactorOutput.loginError()
                    ErrorHandler().handle(error)
                }
        )
    }

    /**
     * The request is built with its threading already set. It is sent only once the caller
     * subscribes.
     */
    override fun postAdsAgreementStatus(status: Boolean): Observable<Response<ResponseBody>> {
        val dto = PostAdsStatusDto(status)
        val service = ServiceFactory.getSmsLoginApiService().postProfileAdvertisementStatus(dto)
            .subscribeOn(Schedulers.newThread())
            .observeOn(AndroidSchedulers.mainThread())
        return service
    }

    /**
     * When the response or its user is null, the error is reported and loginError is sent, and the
     * User singleton is left unchanged.
     */
    private fun saveUser(response: SmsLoginResponse?) {
        val remoteUser = response?.user
        if (remoteUser == null) {
            ErrorHandler().handle("User is null, but it must exist")
            interactorOutput.loginError()
            return
        }

        // Each missing remote field is stored as an empty string, so these User properties never
        // hold null.
        User.getInstance().authenticated = true
        User.getInstance().name = remoteUser.name ?: ""
        User.getInstance().lastName = remoteUser.lastName ?: ""
        User.getInstance().gender = remoteUser.gender ?: ""
        User.getInstance().email = remoteUser.email ?: ""
        User.getInstance().imageURL = remoteUser.imageURL ?: ""

        val olderBirthDate = remoteUser.birthDate ?: ""
        User.getInstance().phone = remoteUser.phone ?: ""

        // Reverse the "-"-separated date parts and join them with "."
        if (olderBirthDate.isNotEmpty()) {
            // For example, "1990-05-21" splits into ["1990","05","21"] and becomes "21.05.1990". A
            // non-empty value needs at least three parts, or indexing throws.
            val newBirthDate = olderBirthDate.split("-")
            val birthDate = "${newBirthDate[2]}.${newBirthDate[1]}.${newBirthDate[0]}"
            User.getInstance().birthDate = birthDate
        } else
            User.getInstance().birthDate = ""

        // The user is persisted only after every field, including the birth date, has been set.
        this.userManager.persistUser()
        this.userManager.constructUser()

        // The FCM token is invalidated on the backend first and then sent again.
        this.fcmTokenManager.invalidateTokenOnBackend()
        this.fcmTokenManager.send()

        this.analyticsManager.sendYandexMetricaDeviceId()
    }

        companion object {
            /**
             * Used as the tag for every Log call in this class.
             */
            const val TAG: String = "SmsLoginInteractorImpl"
        }

}
