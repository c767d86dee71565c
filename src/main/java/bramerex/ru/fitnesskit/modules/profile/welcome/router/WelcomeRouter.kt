/*
 * Navigation out of the welcome screen once the login is done.
 */
package bramerex.ru.fitnesskit.modules.profile.welcome.router

interface WelcomeRouter {
    fun openHomeFragment()
}
