/*
 * Handles the SMS login screen's input: it checks the phone and code, strips formatting from the
 * phone, and asks the interactor either to send an SMS code or to check it. The interactor reports
 * the outcome through the SmsLoginInteractorOutput callbacks below, which hide the progress bar,
 * show a dialog or move on via the router. Which request is made depends on whether the view's
 * code field is still hidden. The first submit requests a code, and later submits check it. The
 * router is lateinit and must be assigned before a login succeeds.
 */
package bramerex.ru.fitnesskit.modules.profile.login.presenter

import android.util.Log
import bramerex.ru.fitnesskit.R
import bramerex.ru.fitnesskit.base.BaseView
import bramerex.ru.fitnesskit.base.ResourcesProviderImpl
import bramerex.ru.fitnesskit.modules.profile.login.model.interactor.SmsLoginInteractor
import bramerex.ru.fitnesskit.modules.profile.login.model.interactor.SmsLoginInteractorOutput
import bramerex.ru.fitnesskit.modules.profile.login.router.SmsLoginRouter
import bramerex.ru.fitnesskit.modules.profile.login.view.SmsLoginView

class SmsLoginPresenterImpl(
    interactor: SmsLoginInteractor,
    val resourcesProvider: ResourcesProviderImpl
) : SmsLoginPresenter(interactor),
    SmsLoginInteractorOutput {

    companion object {
        val TAG = "SmsLoginPresenterImpl"
    }

    lateinit var router: SmsLoginRouter

    /* For logic */

    override fun submitButtonTapped(phone: String, code: String) {
        Log.d(TAG, "phone: $phone")
        Log.d(TAG, "code: $code")
        // The length is measured on the raw, masked text, so prefix and mask characters count. A
        // phone this short is rejected before the interactor is called.
        if (phone.length < 6) {
            view.showDialog("", resourcesProvider.getString(R.string.profile_login_alert_message_input_phone_number))
            return
        }
        // Only the mask characters are dropped. For example, "+7 (123) 456-78-90" becomes
        // "71234567890".
        val preparedPhone =
            phone.replace("+", "")
                .replace("(", "")
                .replace(")", "")
                .replace(" ", "")
                .replace("-", "")
        // The visibility of the code field is the flow state: hidden means no code has been
        // requested yet.
        if (view.isSecretCodeTextFieldHidden()) {
            // Showing the block also starts the view's resend countdown.
            view.showConfitmationCodeBlock()
            interactor.requestSmsCode(phone = preparedPhone)
        } else {
            if (code.isEmpty()) {
                view.showDialog("", resourcesProvider.getString(R.string.profile_login_alert_message_input_code_fron_sms))
                return
            }
            // Each result callback below hides this progress bar.
            interactor.checkSmsCodeForClub(phone = preparedPhone, code = code)
            view.showProgressBar()
        }
    }

    override fun repeatRequestSmsCode(phone: String) {
        Log.d(TAG, "repeatRequestSmsCode")
        Log.d(TAG, "phone: $phone")
        if (phone.length < 6) {
            view.showDialog("", resourcesProvider.getString(R.string.profile_login_alert_message_input_phone_number))
            return
        }
        val preparedPhone =
            phone.replace("+", "")
                .replace("(", "")
                .replace(")", "")
                .replace(" ", "")
                .replace("-", "")
        interactor.requestSmsCode(phone = preparedPhone)
    }

    override fun successRequestSmsCode() { /* Nothing */ }

    /**
     * stopTimer zeroes the countdown, so the view's next tick re-enables the resend link.
     */
    override fun errorRequestSmsCode() {
        view?.hideProgressBar()
        view?.showCommonErrorMessage()
        view?.stopTimer()
    }

    override fun successLogin(requiredFields: List<String>, editableFields: List<String>) {
        view?.hideProgressBar()
        // An unassigned router throws UninitializedPropertyAccessException here.
        router.openUserInputDataModule()
    }

    override fun userNotFound() {
        view?.hideProgressBar()
        view?.showDialog("", resourcesProvider.getString(R.string.profile_login_alert_message_users_already_exist))
    }

    override fun loginError() {
        view?.hideProgressBar()
        view?.showCommonErrorMessage()
    }

    override fun wrongSmsCode() {
        view?.hideProgressBar()
        view?.showDialog("", resourcesProvider.getString(R.string.profile_login_alert_message_invalid_sms_code))
    }
}
