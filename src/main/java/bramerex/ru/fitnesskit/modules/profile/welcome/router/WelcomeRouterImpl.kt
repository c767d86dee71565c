package bramerex.ru.fitnesskit.modules.profile.welcome.router

import android.app.Activity
import androidx.fragment.app.FragmentManager
import bramerex.ru.fitnesskit.R
import bramerex.ru.fitnesskit.app.FragmentNavigator
import bramerex.ru.fitnesskit.app.app_data_parse.model.entity.LoginFlow
import bramerex.ru.fitnesskit.app.dagger.Settings
import bramerex.ru.fitnesskit.app.menu.view.BottomNavigationBarActivity
import bramerex.ru.fitnesskit.screens.new_more.NewMoreScreen

class WelcomeRouterImpl(private val fragmentNavigator: FragmentNavigator, private val activity: Activity?) : WelcomeRouter {
    /** Closes the login screens and opens the module that asked for the login. */
    override fun openHomeFragment() {
        fragmentNavigator.clearNewMoreScreenInstance()
        // The navigator's openPendingModule finds only the SMS login screens; the OAuth page that
        // navigateToLogin keeps as "OAuthLoginFragment" is closed here the same way.
        if (Settings.LOGIN_FLOW == LoginFlow.OAUTH) {
            fragmentNavigator.fragmentManagerInstance.popBackStack("OAuthLoginFragment", FragmentManager.POP_BACK_STACK_INCLUSIVE)
            (activity as? BottomNavigationBarActivity)?.navigationBar?.presenter?.openPendingModule()
        } else {
            fragmentNavigator.openPendingModule()
        }
        fragmentNavigator.showMainScreenAnewIfReturnedTo()
    }
}

/**
 * The main screen kept from before the login still shows the logged-out blocks: when the login's
 * screens are popped back to it, the main screen is shown anew (clearNewMoreScreenInstance first).
 */
fun FragmentNavigator.showMainScreenAnewIfReturnedTo() {
    fragmentManagerInstance.executePendingTransactions()
    if (fragmentManagerInstance.findFragmentById(R.id.content_frame) is NewMoreScreen) navigateToMainScreen()
}
