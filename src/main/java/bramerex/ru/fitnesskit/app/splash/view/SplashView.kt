package bramerex.ru.fitnesskit.app.splash.view

/**
 * SplashActivity finishes itself when profileReceived is called.
 */
interface SplashView {

    /**
     * The client's profile came (or failed) and the main app was opened.
     */
    fun profileReceived()
}
