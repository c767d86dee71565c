package bramerex.ru.fitnesskit.screens.account_settings_screen.model.interactor

import io.reactivex.Observable

interface AccountSettingsInteractor {
    /** Whether the client has agreed to receive ads. */
    fun getAdsAgreementState(): Observable<Boolean>
}
