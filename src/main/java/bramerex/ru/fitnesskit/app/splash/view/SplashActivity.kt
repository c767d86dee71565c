package bramerex.ru.fitnesskit.app.splash.view

import android.os.Bundle

import bramerex.ru.fitnesskit.app.splash.SplashAssembler
import bramerex.ru.fitnesskit.app.splash.presenter.SplashPresenter
import bramerex.ru.fitnesskit.base.BaseActivity

/**
 * The launcher: shows the window background while the presenter picks the first screen, and
 * closes once that screen is up.
 */
class SplashActivity : BaseActivity(), SplashView {

    private lateinit var presenter: SplashPresenter

    fun setPresenter(presenter: SplashPresenter) {
        this.presenter = presenter
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Must come first: assemble has to set the lateinit presenter, and reading it before that
        // throws.
        SplashAssembler().assemble(this)
        presenter.splashCreate()
    }

    /**
     * The started screen covers the splash; it is not kept to come back to.
     */
    override fun onStop() {
        super.onStop()
        // This also closes the splash when the user leaves the app while it shows.
        finish()
    }

    override fun profileReceived() {
        // Also finishes; a second finish on a finishing activity has no further effect.
        finish()
    }
}
