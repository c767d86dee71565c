/*
 * Drives club selection: a chosen club is checked against the user's role and login state,
 * confirmed with the backend through contactsInteractor when needed, then applied through
 * interactor.selectClub. The one-argument clubSelected then closes the pull-up or opens the main
 * app, and receiveClubs passes loaded clubs straight to the view.
 */
package bramerex.ru.fitnesskit.modules.selectclub.presenter

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.rxkotlin.subscribeBy
import bramerex.ru.fitnesskit.base.BasePresenter
import bramerex.ru.fitnesskit.error.ErrorHandler
import bramerex.ru.fitnesskit.modules.contacts.model.interactor.ContactsInteractor
import bramerex.ru.fitnesskit.modules.selectclub.model.interactor.SelectClubInteractor
import bramerex.ru.fitnesskit.modules.selectclub.model.interactor.SelectClubInteractorOutput
import bramerex.ru.fitnesskit.modules.selectclub.router.SelectClubRouter
import bramerex.ru.fitnesskit.modules.selectclub.view.SelectClubView
import bramerex.ru.fitnesskit.user.User
import bramerex.ru.fitnesskit.user.UserFamily

class SelectClubPresenterImpl(view: SelectClubView,
                              interactor: SelectClubInteractor,
                              private val contactsInteractor: ContactsInteractor,
                              private val router: SelectClubRouter,
                              private val mapper: SelectClubUIMapper) :
        BasePresenter<SelectClubView, SelectClubInteractor>(view, interactor),
        SelectClubPresenter, SelectClubInteractorOutput {

    override fun clubSelected(clubId: Int, returnBack: Boolean) {
        // Only the main family user may change the club; other family members get an alert and
        // nothing is sent.
        if (UserFamily.instance.isMainUser()) {
            canChangeClub(clubId, returnBack)
        } else {
            view?.showClubCanNotChangedAlert()
        }
    }

    private fun canChangeClub(clubId: Int, returnBack: Boolean) {
        // Logged-in users need the backend to accept the change first; users who are not logged in
        // change the club locally only.
        if (User.instance.isAuthenticated()) {
            view?.showProgressBar()
            // The stream emits a Boolean and is observed on the main thread before touching the
            // view. True applies the club locally, while false or an error keeps the current club
            // and shows a generic message. The progress bar is hidden in every outcome.
            contactsInteractor.changeClubBackend(ClubData(clubId)).
                    observeOn(AndroidSchedulers.mainThread()).subscribeBy(
                            onError = {
                                ErrorHandler().handle(it)
                                view?.hideProgressBar()
                                view?.showCommonErrorMessage()
                            },
                            onNext = {
                                view?.hideProgressBar()
                                if (it) {
                                    changeClub(clubId, returnBack)
                                } else {
                                    view?.showCommonErrorMessage()
                                }
                            }
                    )
        } else {
            changeClub(clubId, returnBack)
        }
    }

    private fun changeClub(clubId: Int, returnBack: Boolean) {
        interactor.selectClub(clubId, returnBack)
    }

    override fun requestClubs() {
        interactor.requestClubs()
    }

    override fun clubSelected(returnBack: Boolean) {
        // When returnBack is true, the pull-up closes and the user stays in place; when it is
        // false, the main app opens and this screen finishes.
        if (returnBack) {
            view.dismissPullUp()
        } else {
            router.openMainApp()
            view.finish()
        }
    }

    override fun receiveClubs(clubs: List<ClubData>) {
        view?.showClubs(clubs)
    }

}
