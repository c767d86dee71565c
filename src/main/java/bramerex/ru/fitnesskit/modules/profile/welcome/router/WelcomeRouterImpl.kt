package bramerex.ru.fitnesskit.modules.profile.welcome.router

import android.app.Activity
import bramerex.ru.fitnesskit.R
import bramerex.ru.fitnesskit.app.FragmentNavigator
import bramerex.ru.fitnesskit.screens.new_more.NewMoreScreen

class WelcomeRouterImpl(private val fragmentNavigator: FragmentNavigator, private val activity: Activity?) : WelcomeRouter {
    /** Closes the login screens and opens the module that asked for the login. */
    override fun openHomeFragment() {
        // Cleared first, so the saved main screen with its logged-out blocks is not reused.
        fragmentNavigator.clearNewMoreScreenInstance()
        fragmentNavigator.openPendingModule()
        fragmentNavigator.showMainScreenAnewIfReturnedTo()
    }
}

/**
 * The main screen kept from before the login still shows the logged-out blocks: when the login's
 * screens are popped back to it, the main screen is shown anew (clearNewMoreScreenInstance first).
 */
fun FragmentNavigator.showMainScreenAnewIfReturnedTo() {
    // Runs the queued transactions so that findFragmentById sees the screen actually on top.
    fragmentManagerInstance.executePendingTransactions()
    if (fragmentManagerInstance.findFragmentById(R.id.content_frame) is NewMoreScreen) navigateToMainScreen()
}
