/*
 * Declares the account actions a caller can request: loading the profile and exiting.
 */
package bramerex.ru.fitnesskit.modules.profile.account.model.interactor

interface AccountInteractor {

    fun requestProfile(doUpdate: Boolean = true)

    fun exit()
}
