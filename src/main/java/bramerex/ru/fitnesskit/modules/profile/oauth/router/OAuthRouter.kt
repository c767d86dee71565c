/*
 * Navigation from the OAuth login screen to the profile data form.
 */
package bramerex.ru.fitnesskit.modules.profile.oauth.router

interface OAuthRouter {
    fun openUserInputData()
}
