/*
 * Turns the welcome screen's continue press into navigation to the home screen through the router.
 */
package bramerex.ru.fitnesskit.modules.profile.welcome.presenter

import bramerex.ru.fitnesskit.modules.profile.welcome.router.WelcomeRouter

class WelcomePresenterImpl(
    private val router: WelcomeRouter,
) : WelcomePresenter {

    override fun continueBtnClicked() {
        router.openHomeFragment()
    }

}
