/*
 * Callback that receives mapped account data together with a quote string.
 */
package bramerex.ru.fitnesskit.modules.profile.account.model.interactor

import bramerex.ru.fitnesskit.modules.profile.account.presenter.AccountData

interface AccountInteractorOutput {

    fun receiveAccountData(data: AccountData, quote: String)

}
