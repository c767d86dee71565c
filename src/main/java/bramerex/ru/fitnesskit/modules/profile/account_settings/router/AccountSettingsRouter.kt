/*
 * Screens the account settings can open: the backend URL editor and More.
 */
package bramerex.ru.fitnesskit.modules.profile.account_settings.router

interface AccountSettingsRouter {
    fun openEditBackendUrl()
    fun openMoreFragment()
}
