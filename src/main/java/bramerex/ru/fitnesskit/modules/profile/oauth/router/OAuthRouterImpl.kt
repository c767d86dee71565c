package bramerex.ru.fitnesskit.modules.profile.oauth.router

import bramerex.ru.fitnesskit.app.FragmentNavigator
import bramerex.ru.fitnesskit.modules.profile.inputdata.view.UserInputDataFragment2

class OAuthRouterImpl(private val fragmentNavigator: FragmentNavigator) : OAuthRouter {
    /** The profile form after the first login; first and last name required. */
    override fun openUserInputData() {
        // Uses the same fixed fields as the SMS login router. The names must match those
        // UserInputDataFragment2 knows.
        fragmentNavigator.changeFragment(
            UserInputDataFragment2.newInstance("", false, emptyList(), listOf("name", "last_name"), "AUTH")
        )
    }
}
