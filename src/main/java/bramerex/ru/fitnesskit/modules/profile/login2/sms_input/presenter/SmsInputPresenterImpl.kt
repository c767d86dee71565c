/*
 * Drives the SMS code entry screen. It passes the phone number and the current user's details to
 * the login interactor to request a code by SMS or voice, or to check a typed code. It receives
 * results through the interactor output callbacks it implements, each hiding the progress bar and
 * reporting or moving on. After login it sends the ads agreement status and routes onward. It also
 * looks up the selected club's name off the main thread.
 */
package bramerex.ru.fitnesskit.modules.profile.login2.sms_input.presenter

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.rxkotlin.subscribeBy
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import bramerex.ru.fitnesskit.R
import bramerex.ru.fitnesskit.base.BasePresenter
import bramerex.ru.fitnesskit.base.ResourcesProviderImpl
import bramerex.ru.fitnesskit.error.ErrorHandler
import bramerex.ru.fitnesskit.fk_club.FkClub
import bramerex.ru.fitnesskit.modules.profile.login.model.interactor.SmsLoginInteractor
import bramerex.ru.fitnesskit.modules.profile.login.model.interactor.SmsLoginInteractorOutput
import bramerex.ru.fitnesskit.modules.profile.login2.sms_input.router.SmsInputRouter
import bramerex.ru.fitnesskit.modules.profile.login2.sms_input.view.SmsInputView
import bramerex.ru.fitnesskit.user.User
import bramerex.ru.fitnesskit.util.subscribeWithDefaultError

class SmsInputPresenterImpl(
    interactor: SmsLoginInteractor,
    private val router: SmsInputRouter,
    view: SmsInputView,
    val resourcesProvider: ResourcesProviderImpl
) : BasePresenter<SmsInputView, SmsLoginInteractor>(view, interactor),
    SmsInputPresenter, SmsLoginInteractorOutput {

    // Digits only: formatting characters of the entered number are stripped
    private var phoneNumber = view.phoneNumber.replace("+", "").replace("(", "").replace(")", "")
        .replace(" ", "").replace("-", "")

    override fun successRequestSmsCode(): Unit = Unit

    /**
     * The view's timer is also stopped once a code request fails.
     */
    override fun errorRequestSmsCode() {
        view?.hideProgressBar()
        view?.showCommonErrorMessage()
        view?.stopTimer()
    }

    override fun successLogin(requiredFields: List<String>, editableFields: List<String>) {
        view?.hideProgressBar()
        // The view must not be null here, since !! throws otherwise. The agreement status is sent
        // before navigating, and navigation does not wait for its result.
        sendAdsAgreementStatus(view!!.getAdsAgreementStatus())

        // A user whose full name is non-empty is greeted, while an unnamed user goes to the data
        // input module with the required and editable field lists.
        if (User.instance.fullName.isNotEmpty())
            router.openWelcomeFragment(User.instance.fullName, User.instance.imageURL)
        else
            router.openUserInputDataModule(requiredFields, editableFields)
    }

    override fun wrongSmsCode() {
        view?.hideProgressBar()
        view?.wrongSmsCode()
    }

    override fun userNotFound() {
        view?.hideProgressBar()
        view?.showDialog("", resourcesProvider.getString(R.string.profile_smsinput_user_not_found))
    }

    override fun loginError() {
        view?.hideProgressBar()
        view?.showCommonErrorMessage()
    }

    override fun submitButtonClicked(code: String) {
        view?.showProgressBar()
        // The number was stripped once at construction, so "+7 (900) 123-45-67" is sent as
        // "79001234567".
        interactor.checkSmsCodeForClub(phoneNumber, code)
    }

    override fun requestSmsCode() = with(User.instance) {
        // The number is followed by the current user's name, last name, birth date and gender, in
        // that order.
        interactor.requestSmsCode(phoneNumber, name, lastName, birthDate, gender)
    }

    override fun requestVoiceSmsCode() = with(User.instance) {
        // The returned stream is observed on the main thread and subscribed with an empty success
        // handler; its errors go to subscribeWithDefaultError along with the view.
        interactor.requestVoiceSmsCode(
            phoneNumber,
            name,
            lastName,
            birthDate,
            gender
        ).observeOn(AndroidSchedulers.mainThread())
            .subscribeWithDefaultError({}, view)
    }

    override fun getCurrentClubName() {
        // The club lookup runs on the IO dispatcher, and the view callbacks are invoked on the
        // main thread.
        CoroutineScope(Dispatchers.Main).launch {
            // runCatching turns any exception from reading FkClub into a failed result. A null
            // club list or no matching id still succeeds, with null.
            val clubResult = withContext(Dispatchers.IO) { kotlin.runCatching {
                FkClub.clubs?.firstOrNull { it.id == FkClub.selectedClubId }
            } }

            // A club with a null name updates nothing and reports no error.
            clubResult.getOrNull()?.name?.let { clubName ->
                view?.setCurrentClubName(clubName)
            }

            // Only thrown failures reach the error handler and clubNameNotFound; a club that is
            // simply absent does not.
            clubResult.onFailure {
                ErrorHandler().handle(it)
                view?.clubNameNotFound()
            }
        }
    }

    /**
     * Errors are passed to ErrorHandler, and each emitted value is ignored.
     */
    private fun sendAdsAgreementStatus(status: Boolean) = interactor.postAdsAgreementStatus(status)
        .subscribeBy(
            onError = { ErrorHandler().handle(it) },
            onNext = { /*Отлично*/ }
        )
}
