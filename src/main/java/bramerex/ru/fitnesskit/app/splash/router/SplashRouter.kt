/*
 * Screens the splash can start: the main app or club selection.
 */
package bramerex.ru.fitnesskit.app.splash.router

interface SplashRouter {

    fun openMainApp()

    fun openSelectClub()
}
