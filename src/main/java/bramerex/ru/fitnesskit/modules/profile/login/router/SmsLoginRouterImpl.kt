package bramerex.ru.fitnesskit.modules.profile.login.router

import bramerex.ru.fitnesskit.app.FragmentNavigator
import bramerex.ru.fitnesskit.base.BaseRouterImpl
import bramerex.ru.fitnesskit.modules.profile.inputdata.view.UserInputDataFragment2

/**
 * Always opens the same profile form, whatever the login answered.
 */
class SmsLoginRouterImpl(fragmentNavigator: FragmentNavigator) : BaseRouterImpl(fragmentNavigator), SmsLoginRouter {

    /** The profile form of a new login: first and last name required, as the interactor's fallback. */
    override fun openUserInputDataModule() {
        // The field names must match those UserInputDataFragment2 knows, or the requirement is
        // lost.
        fragmentNavigator.changeFragment(
            UserInputDataFragment2.newInstance("", false, emptyList(), listOf("name", "last_name"), "AUTH")
        )
    }
}
