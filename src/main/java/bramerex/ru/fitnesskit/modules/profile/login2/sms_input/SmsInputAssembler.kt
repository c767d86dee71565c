/*
 * Assembles the SMS code entry screen. It creates the login interactor from shared singletons plus
 * an analytics manager, a router on the fragment's navigator and a presenter joining them, then
 * installs the presenter into the fragment.
 */
package bramerex.ru.fitnesskit.modules.profile.login2.sms_input

import bramerex.ru.fitnesskit.app.analytics.AnalyticsManager
import bramerex.ru.fitnesskit.base.ResourcesProviderImpl
import bramerex.ru.fitnesskit.db.DB
import bramerex.ru.fitnesskit.fcm.FcmTokenManager
import bramerex.ru.fitnesskit.modules.profile.login.model.interactor.SmsLoginInteractorImpl
import bramerex.ru.fitnesskit.modules.profile.login2.sms_input.presenter.SmsInputPresenterImpl
import bramerex.ru.fitnesskit.modules.profile.login2.sms_input.router.SmsInputRouterImpl
import bramerex.ru.fitnesskit.modules.profile.login2.sms_input.view.SmsInputFragment
import bramerex.ru.fitnesskit.user.UserManager

class SmsInputAssembler {
    fun assemble(view: SmsInputFragment) {
        // Without a context the whole assembly is skipped, which leaves the fragment with no
        // presenter.
        view.context?.let {
            val interactor = SmsLoginInteractorImpl(
                db = DB.instance,
                fcmTokenManager = FcmTokenManager.instance,
                userManager = UserManager.instance,
                analyticsManager = AnalyticsManager(it)
            )

            val router = SmsInputRouterImpl(view.fragmentNavigator)
            // The same context backs both the analytics manager and the resources provider.
            val presenter = SmsInputPresenterImpl(interactor, router, view, ResourcesProviderImpl(it))

            view.setPresenter(presenter)
        }
    }
}
