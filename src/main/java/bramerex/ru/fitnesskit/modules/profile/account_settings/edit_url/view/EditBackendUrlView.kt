/*
 * Screen contract of the backend URL editor, which the presenter can close.
 */
package bramerex.ru.fitnesskit.modules.profile.account_settings.edit_url.view

import bramerex.ru.fitnesskit.base.BaseView

interface EditBackendUrlView : BaseView {
    fun finish()
}
