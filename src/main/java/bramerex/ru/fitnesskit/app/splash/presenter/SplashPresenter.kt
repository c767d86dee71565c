package bramerex.ru.fitnesskit.app.splash.presenter

/**
 * Called from SplashActivity.onCreate once the assembler has set it.
 */
interface SplashPresenter {

    /**
     * Decides the first screen: club selection, or the main app (after the client's profile when
     * logged in).
     */
    fun splashCreate()
}
