/*
 * Builds the phone-entry screen's router and presenter from the fragment and gives the presenter
 * back to the fragment.
 */
package bramerex.ru.fitnesskit.modules.profile.login2

import bramerex.ru.fitnesskit.base.ResourcesProviderImpl
import bramerex.ru.fitnesskit.modules.profile.login2.presenter.SmsLogin2PresenterImpl
import bramerex.ru.fitnesskit.modules.profile.login2.router.SmsLogin2RouterImpl
import bramerex.ru.fitnesskit.modules.profile.login2.view.SmsLogin2Fragment

class SmsLogin2Assembler {
    fun assemble(view: SmsLogin2Fragment) {
        val router = SmsLogin2RouterImpl(view.fragmentNavigator)
        // requireContext throws if the fragment is not attached, so assemble must run once the
        // fragment has a context.
        val presenter = SmsLogin2PresenterImpl(
            view, router, ResourcesProviderImpl(view.requireContext())
        )
        view.setPresenter(presenter)
    }
}
