/*
 * Drives the account settings screen. requestSettings loads both agreement flags and shows them as
 * rows built by AccountSettingsMapper. The two change methods send a new flag and reload when the
 * change fails, so the switches match the server again. Logging out runs the interactor's exit,
 * clears the view's back stack, then routes to the More screen.
 */
package bramerex.ru.fitnesskit.modules.profile.account_settings.presenter

import io.reactivex.rxkotlin.subscribeBy
import bramerex.ru.fitnesskit.base.BasePresenter2
import bramerex.ru.fitnesskit.error.ErrorHandler
import bramerex.ru.fitnesskit.modules.profile.account_settings.model.interactor.AccountSettingsInteractor
import bramerex.ru.fitnesskit.modules.profile.account_settings.presenter.mapper.AccountSettingsMapper
import bramerex.ru.fitnesskit.modules.profile.account_settings.router.AccountSettingsRouter
import bramerex.ru.fitnesskit.modules.profile.account_settings.view.AccountSettingsView

class AccountSettingsPresenterImpl(
    view: AccountSettingsView,
    private val interactor: AccountSettingsInteractor,
    private val mapper: AccountSettingsMapper,
    private val router: AccountSettingsRouter
) : BasePresenter2<AccountSettingsView>(view), AccountSettingsPresenter {

    override fun requestSettings() {
        // No schedulers are set here, so results arrive on whatever thread the interactor's
        // Observable uses. The view is read at that moment and may be null.
        interactor.getSettings().subscribeBy(
            onError = { ErrorHandler().handle(it) },
            onNext = { view?.updateSettingsList(mapper.map(it)) }
        )
    }

    /** A refused change is undone on screen by showing the settings as the server has them. */
    override fun changeAdvAgreementStatus(status: Boolean) {
        interactor.changeAgreementStatus(status).subscribeBy(
            onError = {
                ErrorHandler().handle(it)
                requestSettings()
            },
            onNext = { if (!it.isSuccessful) requestSettings() }
        )
    }

    override fun changeCommunitySettingStatus(status: Boolean) {
        // Unlike the ads change, the reply is not checked here: only a thrown error reloads the
        // settings.
        interactor.changeCommunityDisplayStatus(status).subscribeBy(
            onError = {
                ErrorHandler().handle(it)
                requestSettings()
            },
            onNext = {}
        )
    }

    override fun changeBackendUrlClicked() {
        router.openEditBackendUrl()
    }

    override fun exitClicked() {
        interactor.exit()
        view?.clearBackstack()
        router.openMoreFragment()
    }
}
