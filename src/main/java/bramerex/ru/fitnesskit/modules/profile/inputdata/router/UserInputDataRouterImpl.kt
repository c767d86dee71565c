/*
 * Navigates from the profile form on the FragmentNavigator held by BaseRouterImpl. Code entry and
 * the welcome screen replace the current fragment, and gender choice appears in a pull-up.
 * openPendingModule adds steps around the base navigation.
 */
package bramerex.ru.fitnesskit.modules.profile.inputdata.router

import bramerex.ru.fitnesskit.app.FragmentNavigator
import bramerex.ru.fitnesskit.base.BaseRouterImpl
import bramerex.ru.fitnesskit.modules.profile.inputdata.gender_choice.view.GenderChoiceFragment
import bramerex.ru.fitnesskit.modules.profile.inputdata.gender_choice.view.OnGenderChooseListener
import bramerex.ru.fitnesskit.modules.profile.login2.sms_input.view.SmsInputFragment
import bramerex.ru.fitnesskit.modules.profile.welcome.router.showMainScreenAnewIfReturnedTo
import bramerex.ru.fitnesskit.modules.profile.welcome.view.WelcomeFragment

class UserInputDataRouterImpl(fragmentNavigator: FragmentNavigator) : BaseRouterImpl(fragmentNavigator),
    UserInputDataRouter {

    override fun openSmsInput(phone: String, status: Boolean) {
        fragmentNavigator.changeFragment(SmsInputFragment.newInstance(phone, status = status))
    }

    override fun openGenderChoice(listener: OnGenderChooseListener) {
        // The listener is set inside apply, so it is in place before the fragment reaches the
        // navigator.
        fragmentNavigator.showInPullUp(GenderChoiceFragment().apply { setOnGenderChooseListener(listener) })
    }

    override fun openWelcomeFragment(fullName: String, imageUrl: String) {
        fragmentNavigator.changeFragment(WelcomeFragment(fullName, imageUrl))
    }

    /** Skipping the form ends the login: the main screen is built anew, logged in. */
    override fun openPendingModule() {
        // Runs in three steps: it clears the stored new More screen instance, runs the base
        // navigation, and then calls the extension imported from the welcome router.
        fragmentNavigator.clearNewMoreScreenInstance()
        super.openPendingModule()
        fragmentNavigator.showMainScreenAnewIfReturnedTo()
    }
}
