/*
 * Wires the welcome screen: a router built from the fragment's navigator and activity goes into a
 * presenter, and that presenter is handed to the fragment.
 */
package bramerex.ru.fitnesskit.modules.profile.welcome

import bramerex.ru.fitnesskit.modules.profile.welcome.presenter.WelcomePresenterImpl
import bramerex.ru.fitnesskit.modules.profile.welcome.router.WelcomeRouterImpl
import bramerex.ru.fitnesskit.modules.profile.welcome.view.WelcomeFragment

class WelcomeAssembler() {

    fun assemble(view: WelcomeFragment) {
        val router = WelcomeRouterImpl(view.fragmentNavigator, view.activity)

        val welcomePresenter = WelcomePresenterImpl(
            router = router,
        )

        view.presenter = welcomePresenter
    }

}
