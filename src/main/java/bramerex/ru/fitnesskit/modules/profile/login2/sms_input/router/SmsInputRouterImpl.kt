/*
 * Navigates from the code input screen by replacing the current fragment, either with a welcome
 * screen built from the user's name and image, or with the profile form filled with the field
 * lists it is given.
 */
package bramerex.ru.fitnesskit.modules.profile.login2.sms_input.router

import bramerex.ru.fitnesskit.app.FragmentNavigator
import bramerex.ru.fitnesskit.modules.profile.inputdata.view.UserInputDataFragment2
import bramerex.ru.fitnesskit.modules.profile.welcome.view.WelcomeFragment

class SmsInputRouterImpl(private val fragmentNavigator: FragmentNavigator) : SmsInputRouter {
    override fun openWelcomeFragment(fullName: String, imageUrl: String) {
        fragmentNavigator.changeFragment(WelcomeFragment(fullName, imageUrl))
    }

    /** The registration form after the first login, with the fields the backend asks for. */
    override fun openUserInputDataModule(requiredFields: List<String>, editableFields: List<String>) {
        // editableFields goes before requiredFields in newInstance, the reverse of this method's
        // parameters; the other arguments match those of the older SMS and OAuth routers.
        fragmentNavigator.changeFragment(
            UserInputDataFragment2.newInstance("", false, editableFields, requiredFields, "AUTH")
        )
    }
}
