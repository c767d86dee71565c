/*
 * Navigation contract of club selection: opening the main app.
 */
package bramerex.ru.fitnesskit.modules.selectclub.router

interface SelectClubRouter {
    fun openMainApp()
}
