/*
 * Presents the profile input screen. It checks submitted data and sends it either to SMS
 * confirmation or to the interactor, and it also receives the interactor's callbacks. A submission
 * ends one of three ways: a non-empty invalid email shows a dialog, a phone number on the view
 * copies the name fields onto User.instance and opens SMS input, and anything else is passed to
 * interactor.submitUser. On success, the view's target string decides between the welcome screen
 * and going back with a toast. Other callbacks hide the progress bar, show errors, fill the view
 * or go to login.
 */
package bramerex.ru.fitnesskit.modules.profile.inputdata.presenter

import bramerex.ru.fitnesskit.R
import bramerex.ru.fitnesskit.base.ResourcesProviderImpl
import bramerex.ru.fitnesskit.modules.profile.inputdata.gender_choice.view.OnGenderChooseListener
import bramerex.ru.fitnesskit.modules.profile.inputdata.model.interactor.UserInputDataInteractor
import bramerex.ru.fitnesskit.modules.profile.inputdata.model.interactor.UserInputDataInteractorOutput
import bramerex.ru.fitnesskit.modules.profile.inputdata.router.UserInputDataRouter
import bramerex.ru.fitnesskit.user.User
import bramerex.ru.fitnesskit.util.CommonUtils

class UserInputDataPresenterImpl(
        interactor: UserInputDataInteractor?,
        private val router: UserInputDataRouter,
        private val resourcesProvider: ResourcesProviderImpl) : UserInputDataPresenter(interactor),
        UserInputDataInteractorOutput {

    override fun submitTapped(user: UserData) {
        // An empty email passes this check, so only a non-empty address that fails validation is
        // rejected.
        if (user.email.isNotEmpty() && !CommonUtils.isEmailValid(user.email)) {
            view.hideProgressBar()
            view.showDialog("", resourcesProvider.getString(R.string.profile_inputdata_alert_message_input_valid_email))
            return
        }
        // With a phone number the data is kept on the user and confirmed by SMS first
        if (view.phone.isNotEmpty()) {
            User.instance.name = user.name
            User.instance.lastName = user.lastName
            User.instance.birthDate = user.birthDate
            User.instance.gender = user.gender
            User.instance.secondName = user.secondName
            // Only name, last name, second name, birth date and gender are copied. Email, club
            // name and image are not stored here.
            router.openSmsInput(view.phone, view.adsAgreementStatus)
            return
        }
        interactor.submitUser(user)
    }

    override fun skipTapped() {
        router.openPendingModule()
    }

    override fun openGenderChoice(listener: OnGenderChooseListener) {
        router.openGenderChoice(listener)
    }

    override fun successChangeUserData() {
        // If the view is null or its target is neither "AUTH" nor "EDIT", nothing happens and the
        // progress bar stays visible.
        when (view?.target) {
            "AUTH" -> {
                view?.hideProgressBar()
                router.openWelcomeFragment(User.instance.fullName, User.instance.imageURL)
            }
            "EDIT" -> {
                view?.back()
                view?.hideProgressBar()
                view?.showToast(resourcesProvider.getString(R.string.profile_inputdate_toast_data_saved))
            }
        }
    }

    override fun authFailed() {
        router.openLogin()
    }

    override fun errorChangeUserData() {
        view?.hideProgressBar()
        view?.showDialog(resourcesProvider.getString(R.string.profile_inputdata_alert_title_network_problem),
                resourcesProvider.getString(R.string.profile_inputdata_alert_message_try_later))
    }

    override fun requestUserData() {
        interactor.requestUserData()
    }

    override fun receivedUserData(user: UserData) {
        view?.updateView(user)
    }

    override fun vkTapped() {
    }
}
