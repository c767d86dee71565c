/*
 * Wires the OAuth login screen. It builds an interactor from database, FCM token, user and
 * analytics helpers, then a router over the fragment's navigator. A presenter holding the view,
 * router and interactor is created last and stored on the fragment.
 */
package bramerex.ru.fitnesskit.modules.profile.oauth.assembler

import bramerex.ru.fitnesskit.app.analytics.AnalyticsManager
import bramerex.ru.fitnesskit.db.DB
import bramerex.ru.fitnesskit.error.ErrorHandler
import bramerex.ru.fitnesskit.fcm.FcmTokenManager
import bramerex.ru.fitnesskit.modules.profile.oauth.model.interactor.OAuthLoginInteractorImpl
import bramerex.ru.fitnesskit.modules.profile.oauth.presenter.OAuthLoginPresenterImpl
import bramerex.ru.fitnesskit.modules.profile.oauth.router.OAuthRouterImpl
import bramerex.ru.fitnesskit.modules.profile.oauth.view.OAuthLoginFragment
import bramerex.ru.fitnesskit.user.UserManager

class OAuthLoginAssembler {

    fun assemble(view: OAuthLoginFragment) {
        // Nothing is wired when the fragment has no context yet, so its presenter stays unset.
        view.context?.also {
            // One DB instance is shared by the interactor, FcmTokenManager and UserManager.
            val db = DB.getInstance()
            (OAuthLoginInteractorImpl(
                    db,
                    FcmTokenManager(db, ErrorHandler(), it),
                    UserManager(db, it),
                    AnalyticsManager(it)
            ))
                    .also { interactor ->
                        (OAuthRouterImpl(view.fragmentNavigator))
                                .also { router ->
                                    (OAuthLoginPresenterImpl(view, router, interactor))
                                            .also { presenter ->
                                                view.presenter = presenter
                                            }
                                }
                    }
        }
    }
}
