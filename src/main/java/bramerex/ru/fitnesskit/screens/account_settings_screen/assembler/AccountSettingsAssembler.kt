/*
 * Builds the account settings presenter and gives the view a new interactor. Each call makes fresh
 * instances that share no state with earlier ones.
 */
package bramerex.ru.fitnesskit.screens.account_settings_screen.assembler

import bramerex.ru.fitnesskit.screens.account_settings_screen.model.interactor.AccountSettingsInteractorImpl
import bramerex.ru.fitnesskit.screens.account_settings_screen.presenter.AccountSettingsPresenter
import bramerex.ru.fitnesskit.screens.account_settings_screen.presenter.AccountSettingsPresenterImpl
import bramerex.ru.fitnesskit.screens.account_settings_screen.view.AccountSettingsView

class AccountSettingsAssembler {

    fun assemble(view: AccountSettingsView): AccountSettingsPresenter {
        val interactor = AccountSettingsInteractorImpl()
        val presenter = AccountSettingsPresenterImpl(view, interactor)
        return presenter
    }
}
