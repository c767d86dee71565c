/*
 * The account settings screen's request to load the ads agreement status.
 */
package bramerex.ru.fitnesskit.screens.account_settings_screen.presenter

interface AccountSettingsPresenter {
    fun getAdsAgreementStatus()
}
