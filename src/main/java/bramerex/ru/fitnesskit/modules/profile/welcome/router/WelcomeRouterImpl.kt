package bramerex.ru.fitnesskit.modules.profile.welcome.router

import bramerex.ru.fitnesskit.app.FragmentNavigator

class WelcomeRouterImpl(private val fragmentNavigator: FragmentNavigator) : WelcomeRouter {
    /** Closes the login screens and opens the module that asked for the login. */
    override fun openHomeFragment() {
        fragmentNavigator.clearNewMoreScreenInstance()
        fragmentNavigator.openPendingModule()
    }
}
