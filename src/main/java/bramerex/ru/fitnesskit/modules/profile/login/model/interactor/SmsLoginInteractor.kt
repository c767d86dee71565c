package bramerex.ru.fitnesskit.modules.profile.login.model.interactor

import android.content.Context
import bramerex.ru.fitnesskit.base.BaseInteractor
import bramerex.ru.fitnesskit.db.DB
import io.reactivex.Observable
import okhttp3.ResponseBody
import retrofit2.Response

/** SMS login: results come back through SmsLoginInteractorOutput unless an Observable is returned. */
abstract class SmsLoginInteractor(db: DB) : BaseInteractor<SmsLoginInteractorOutput>(db) {
    /** dateOfBirth is "dd.MM.yyyy" as the profile holds it. */
    abstract fun requestSmsCode(phone: String, firstName: String, lastName: String, dateOfBirth: String, gender: String)

    /**
     * This variant returns its result as the Observable rather than through
     * SmsLoginInteractorOutput.
     */
    abstract fun requestVoiceSmsCode(phone: String, firstName: String, lastName: String, dateOfBirth: String, gender: String): Observable<ResponseBody>

    /**
     * Overload that takes the phone only and sends no profile fields.
     */
    abstract fun requestSmsCode(phone: String)

    abstract fun checkSmsCode(phone: String, code: String, context: Context)

    /**
     * Club login. Besides a wrong code, the backend can answer that no such client exists.
     */
    abstract fun checkSmsCodeForClub(phone: String, code: String)

    /**
     * Returns the raw Response, so the caller checks the status.
     */
    abstract fun postAdsAgreementStatus(status: Boolean): Observable<Response<ResponseBody>>
}
