/*
 * Replaces the current fragment with the code input screen, passing on the typed phone and the
 * client's advertising consent unchanged.
 */
package bramerex.ru.fitnesskit.modules.profile.login2.router

import bramerex.ru.fitnesskit.app.FragmentNavigator
import bramerex.ru.fitnesskit.modules.profile.login2.sms_input.view.SmsInputFragment

class SmsLogin2RouterImpl(private val fragmentNavigator: FragmentNavigator) : SmsLogin2Router {
    override fun openSmsInput(phone: String, status: Boolean) {
        fragmentNavigator.changeFragment(SmsInputFragment.newInstance(phone, status = status))
    }
}
