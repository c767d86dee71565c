/*
 * Builds the SMS login screen for a given fragment. It creates the interactor, presenter and
 * router, then links them: the fragment calls the presenter, the presenter drives the interactor
 * and router, and the interactor reports back to the presenter.
 */
package bramerex.ru.fitnesskit.modules.profile.login

import android.content.Context
import bramerex.ru.fitnesskit.app.analytics.AnalyticsManager
import bramerex.ru.fitnesskit.base.ResourcesProviderImpl
import bramerex.ru.fitnesskit.db.DB
import bramerex.ru.fitnesskit.fcm.FcmTokenManager
import bramerex.ru.fitnesskit.modules.profile.login.model.interactor.SmsLoginInteractorImpl
import bramerex.ru.fitnesskit.modules.profile.login.presenter.SmsLoginPresenterImpl
import bramerex.ru.fitnesskit.modules.profile.login.router.SmsLoginRouterImpl
import bramerex.ru.fitnesskit.modules.profile.login.view.SmsLoginFragment
import bramerex.ru.fitnesskit.user.UserManager

class SmsLoginAssembler {
    fun assemble(view: SmsLoginFragment) {
        // When the fragment has no context, for example before it is attached, nothing is built
        // and the view never gets a presenter.
        view.context?.let {
            val db = DB.getInstance()
            val userManager = UserManager.getInstance()
            val fcmTokenManager = FcmTokenManager.getInstance()

            val analyticsManager = AnalyticsManager(it)

            val interactor = SmsLoginInteractorImpl(db, fcmTokenManager, userManager, analyticsManager)
            val resProvider = ResourcesProviderImpl(it)
            val presenter = SmsLoginPresenterImpl(interactor, resProvider)

            presenter.setView(view)
            val router = SmsLoginRouterImpl(view.fragmentNavigator)

            // This closes the loop so interactor results reach the presenter, which already holds
            // the interactor.
            interactor.setOutput(presenter)
            presenter.router = router
            view.setPresenter(presenter)
        }
    }
}
