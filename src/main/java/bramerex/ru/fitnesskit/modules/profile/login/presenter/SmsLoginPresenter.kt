package bramerex.ru.fitnesskit.modules.profile.login.presenter

import bramerex.ru.fitnesskit.base.BasePresenter
import bramerex.ru.fitnesskit.modules.profile.login.model.interactor.SmsLoginInteractor
import bramerex.ru.fitnesskit.modules.profile.login.view.SmsLoginView

/**
 * Presenter of the one-screen SMS login. The same button first asks for a code and then checks it.
 */
abstract class SmsLoginPresenter(interactor: SmsLoginInteractor) :
    BasePresenter<SmsLoginView, SmsLoginInteractor>(interactor) {

    /** First tap asks for a code, the next ones check it. */
    abstract fun submitButtonTapped(phone: String, code: String)

    /**
     * Asks for a new code for the same phone.
     */
    abstract fun repeatRequestSmsCode(phone: String)
}
