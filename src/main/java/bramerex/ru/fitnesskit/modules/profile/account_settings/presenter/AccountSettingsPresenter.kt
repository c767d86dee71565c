/*
 * Actions of the account settings screen: load or change the consents, open the URL editor and log
 * out.
 */
package bramerex.ru.fitnesskit.modules.profile.account_settings.presenter

interface AccountSettingsPresenter {
    fun requestSettings()
    fun changeAdvAgreementStatus(status: Boolean)
    fun changeCommunitySettingStatus(status: Boolean)
    fun changeBackendUrlClicked()
    fun exitClicked()
}
