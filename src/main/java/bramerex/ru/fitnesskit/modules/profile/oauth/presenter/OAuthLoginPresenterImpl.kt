/*
 * Drives the OAuth login screen. requestData asks the interactor for a login link and passes it to
 * the view. login exchanges an authorization code and then routes onward. Both calls show a
 * progress bar first and move results to the main thread before touching the view. On failure they
 * pass the error to ErrorHandler and show a generic message.
 */
package bramerex.ru.fitnesskit.modules.profile.oauth.presenter

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.rxkotlin.subscribeBy

import bramerex.ru.fitnesskit.base.BasePresenter2
import bramerex.ru.fitnesskit.error.ErrorHandler
import bramerex.ru.fitnesskit.modules.profile.oauth.model.interactor.OAuthLoginInteractor
import bramerex.ru.fitnesskit.modules.profile.oauth.router.OAuthRouter
import bramerex.ru.fitnesskit.modules.profile.oauth.view.OAuthLoginView

class OAuthLoginPresenterImpl(view: OAuthLoginView,
    private val router: OAuthRouter,
    private val interactor: OAuthLoginInteractor
) : BasePresenter2<OAuthLoginView>(view), OAuthLoginPresenter {

    override fun requestData() {
        view?.showProgressBar()
        // On success the progress bar stays visible here; the fragment's web client hides it once
        // the loaded page finishes.
        interactor
            .getOAuthLink()
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeBy(
                onNext = { view?.showForm(it) },
                onError = {
                    ErrorHandler().handle(it)
                    view?.showCommonErrorMessage()
                }
            )
    }

    override fun login(authCode: String) {
        view?.showProgressBar()
        interactor
            .login(authCode)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeBy(
                onNext = {
                    view?.hideProgressBar()
                    router.openUserInputData()
                },
                onError = {
                    view?.hideProgressBar()
                    view?.showCommonErrorMessage()
                    ErrorHandler().handle(it)
                }
            )
    }
}
