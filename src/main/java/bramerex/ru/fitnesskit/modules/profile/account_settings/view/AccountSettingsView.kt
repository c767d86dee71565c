/*
 * Screen contract of the account settings: it shows the rows and clears the back stack.
 */
package bramerex.ru.fitnesskit.modules.profile.account_settings.view

import bramerex.ru.fitnesskit.base.BaseView

interface AccountSettingsView : BaseView {
    fun updateSettingsList(settings: List<Any>)
    fun clearBackstack()
}
