/*
 * Forwards each user action on a client's details screen to the interactor, and turns the reactive
 * results into view calls on the Android main thread. Every method except the status request shows
 * the progress bar first, then hides it in both the error and the result callbacks. Errors go to a
 * new ErrorHandler, and then the view shows its common error message. The wave and friendship
 * calls read a message field from the reply and count only the exact text "Success" as success. A
 * null message shows nothing.
 */
package bramerex.ru.fitnesskit.screens.client_community_screen.presenter

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.rxkotlin.subscribeBy
import bramerex.ru.fitnesskit.base.BasePresenter2
import bramerex.ru.fitnesskit.error.ErrorHandler
import bramerex.ru.fitnesskit.screens.client_community_screen.model.interactor.ClientDescriptionScreenInteractor
import bramerex.ru.fitnesskit.screens.client_community_screen.view.ClientDescriptionScreenView

class ClientDescriptionScreenPresenterImpl(view: ClientDescriptionScreenView,
                                           private val interactor: ClientDescriptionScreenInteractor)
    : BasePresenter2<ClientDescriptionScreenView>(view), ClientDescriptionScreenPresenter {


    override fun getClientLessons(crmId: String) {
        view?.showProgressBar()

        // Each result hides the progress bar and passes the lessons to the view unchanged.
        interactor.requestClientLessons(crmId)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeBy(onError = {
                    view?.hideProgressBar()

                    ErrorHandler().handle(it)

                    view?.showCommonErrorMessage()
                }, onNext = {
                    view?.hideProgressBar()

                    view?.receivedLessons(it)
                })
    }

    override fun waveHand(clientId: String) {
        view?.showProgressBar()

        interactor.waveHand(clientId)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeBy(onError = {
                view?.hideProgressBar()

                ErrorHandler().handle(it)

                view?.showCommonErrorMessage()
            }, onNext = {
                view?.hideProgressBar()

                it.message?.let {
                    // A null message skips this block, so the bar is hidden but no dialog or error
                    // appears. Any text other than exactly "Success" counts as a failure.
                    if (isSuccess(it)) {
                        // The dialog has an empty title, a body confirming the greeting and an
                        // acknowledgment button label.
                        view?.showDialog("", "Пользователь получит ваше приветствие и сможет увидеть ваш профиль в приложении.", "Хорошо")
                    } else {
                        view?.showCommonErrorMessage()
                    }
                }
            })
    }

    override fun addToFriendClicked(clientId: String) {
        view?.showProgressBar()

        interactor.addToFriend(clientId)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeBy(onError = {
                    view?.hideProgressBar()

                    ErrorHandler().handle(it)

                    view?.showCommonErrorMessage()
                }, onNext = {
                    view?.hideProgressBar()

                    it.message?.let {
                        // Uses the same success rule as waveHand, with a body confirming the
                        // friend was added.
                        if (isSuccess(it)) {
                            view?.showDialog("", "Пользователь добавлен в друзья.", "Хорошо")
                        } else {
                            view?.showCommonErrorMessage()
                        }
                    }
                })
    }

    override fun removeFriendship(clientId: String) {
        view?.showProgressBar()

        interactor.removeFriendship(clientId)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeBy(onError = {
                    view?.hideProgressBar()

                    ErrorHandler().handle(it)
                    view?.showCommonErrorMessage()
                }, onNext = {
                    view?.hideProgressBar()

                    it.message?.let {
                        // Uses the same rule again, and only the dialog text differs.
                        if (isSuccess(it)) {
                            view?.showDialog("", "Пользователь удален из друзей.", "Хорошо")
                        } else {
                            view?.showCommonErrorMessage()
                        }
                    }
                })
    }

    /**
     * Runs without the progress bar. On failure it shows the error and also hides the status area.
     */
    override fun getClientStatus(crmId: String) {
        interactor.requestClientStatus(crmId)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeBy(onError = {
                    ErrorHandler().handle(it)
                    view?.showCommonErrorMessage()
                    view?.hideStatus()
                }, onNext = {
                    if (it.quote.isEmpty()) {
                        // An empty quote hides the status area instead of showing a blank one.
                        view?.hideStatus()
                    } else {
                        view?.showStatus(it.quote)
                    }
                })
    }

    /**
     * The match is exact and case-sensitive: "Success" passes, while "success" and "Success "
     * fail.
     */
    private fun isSuccess(s: String) = s == "Success"
}
