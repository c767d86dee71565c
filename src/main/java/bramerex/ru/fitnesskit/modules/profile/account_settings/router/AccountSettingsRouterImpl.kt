package bramerex.ru.fitnesskit.modules.profile.account_settings.router

import bramerex.ru.fitnesskit.app.FragmentNavigator
import bramerex.ru.fitnesskit.modules.profile.account_settings.edit_url.view.EditBackendUrlFragment

class AccountSettingsRouterImpl(private val fragmentNavigator: FragmentNavigator) : AccountSettingsRouter {

    override fun openEditBackendUrl() {
        fragmentNavigator.changeFragment(EditBackendUrlFragment())
    }

    /** After logging out the More screen opens on a cleared back stack, as from the profile. */
    override fun openMoreFragment() {
        // Cleared first, so pressing back on More cannot return to the settings of the logged-out
        // account.
        fragmentNavigator.clearBackstackToBottom()
        fragmentNavigator.navigateToMoreNewInstance()
    }
}
