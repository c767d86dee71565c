/*
 * Base of the profile form presenter. It binds UserInputDataView to UserInputDataInteractor
 * through BasePresenter and declares the form's actions for subclasses to implement.
 */
package bramerex.ru.fitnesskit.modules.profile.inputdata.presenter

import bramerex.ru.fitnesskit.base.BasePresenter
import bramerex.ru.fitnesskit.modules.profile.inputdata.gender_choice.view.OnGenderChooseListener
import bramerex.ru.fitnesskit.modules.profile.inputdata.model.interactor.UserInputDataInteractor
import bramerex.ru.fitnesskit.modules.profile.inputdata.view.UserInputDataView

/**
 * The interactor may be null, as its parameter type allows.
 */
abstract class UserInputDataPresenter(interactor: UserInputDataInteractor?) :
    BasePresenter<UserInputDataView, UserInputDataInteractor>(interactor) {

    abstract fun submitTapped(user: UserData)
    abstract fun skipTapped()
    abstract fun openGenderChoice(listener: OnGenderChooseListener)
    abstract fun requestUserData()
    abstract fun vkTapped()
}
