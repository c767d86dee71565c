/*
 * The account settings screen receives the loaded ads agreement status as a Boolean.
 */
package bramerex.ru.fitnesskit.screens.account_settings_screen.view

interface AccountSettingsView {
    fun receviedAds(status: Boolean)
}
