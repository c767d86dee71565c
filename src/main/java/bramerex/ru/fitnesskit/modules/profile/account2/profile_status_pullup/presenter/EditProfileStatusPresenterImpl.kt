/*
 * Sends an edited status quote through the interactor. The pull-up is dismissed on each emitted
 * success. Errors go to a new ErrorHandler instead, and the pull-up stays open.
 */
package bramerex.ru.fitnesskit.modules.profile.account2.profile_status_pullup.presenter

import io.reactivex.rxkotlin.subscribeBy

import bramerex.ru.fitnesskit.base.BasePresenter2
import bramerex.ru.fitnesskit.error.ErrorHandler
import bramerex.ru.fitnesskit.modules.profile.account2.profile_status_pullup.model.interactor.EditProfileStatusInteractor
import bramerex.ru.fitnesskit.modules.profile.account2.profile_status_pullup.view.EditProfileStatusView

class EditProfileStatusPresenterImpl(
    view: EditProfileStatusView,
    private val interactor: EditProfileStatusInteractor
) : BasePresenter2<EditProfileStatusView>(view), EditProfileStatusPresenter {

    override fun setNewQuote(quote: String) {
        // Nothing happens until this subscription starts, so each call sends one request.
        interactor.editProfileQuote(quote).subscribeBy(
            onError = {
                ErrorHandler().handle(it)
            },
            onNext = {
                view?.dismissPullUp()
            }
        )
    }
}
