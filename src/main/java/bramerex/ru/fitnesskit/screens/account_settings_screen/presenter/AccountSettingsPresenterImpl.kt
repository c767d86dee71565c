/*
 * Asks the interactor whether ads were agreed to and passes the answer to the view on the Android
 * main thread.
 */
package bramerex.ru.fitnesskit.screens.account_settings_screen.presenter

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.rxkotlin.subscribeBy

import bramerex.ru.fitnesskit.base.BasePresenter2
import bramerex.ru.fitnesskit.error.ErrorHandler
import bramerex.ru.fitnesskit.screens.account_settings_screen.model.interactor.AccountSettingsInteractor
import bramerex.ru.fitnesskit.screens.account_settings_screen.view.AccountSettingsView

class AccountSettingsPresenterImpl(view: AccountSettingsView, private val interactor: AccountSettingsInteractor)
    : BasePresenter2<AccountSettingsView>(view), AccountSettingsPresenter {

    override fun getAdsAgreementStatus() {
        interactor.getAdsAgreementState()
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeBy(onError = {
                ErrorHandler().handle(it)
                view?.receviedAds(false)
            },
            onNext = {
                view?.receviedAds(it)
            })
    }
}
