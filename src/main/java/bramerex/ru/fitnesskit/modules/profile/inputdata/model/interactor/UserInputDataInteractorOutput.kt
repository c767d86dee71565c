/*
 * Results of the profile form: the save succeeded or failed, authorisation failed, or the current
 * data arrived.
 */
package bramerex.ru.fitnesskit.modules.profile.inputdata.model.interactor

import bramerex.ru.fitnesskit.modules.profile.inputdata.presenter.UserData

interface UserInputDataInteractorOutput {
    fun successChangeUserData()
    fun errorChangeUserData()
    fun authFailed()
    fun receivedUserData(user: UserData)
}
