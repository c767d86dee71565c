package bramerex.ru.fitnesskit.modules.profile.inputdata.model.interactor

import bramerex.ru.fitnesskit.base.BaseInteractor
import bramerex.ru.fitnesskit.db.DB
import bramerex.ru.fitnesskit.modules.profile.inputdata.presenter.UserData

/**
 * db may be null; it is only handed to BaseInteractor.
 */
abstract class UserInputDataInteractor(db: DB?) : BaseInteractor<UserInputDataInteractorOutput>(db) {
    /** Sends the profile; the result comes back through the output. */
    abstract fun submitUser(user: UserData)

    /** The profile as the app holds it, through UserInputDataInteractorOutput.receivedUserData. */
    abstract fun requestUserData()
}
