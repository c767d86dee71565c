/*
 * The OAuth login screen, which shows the sign-in page at a given address.
 */
package bramerex.ru.fitnesskit.modules.profile.oauth.view

import bramerex.ru.fitnesskit.base.BaseView

interface OAuthLoginView : BaseView {
    fun showForm(url: String)
}
