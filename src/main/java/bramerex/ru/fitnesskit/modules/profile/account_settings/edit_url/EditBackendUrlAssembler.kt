/*
 * Wires the backend URL editing screen: the presenter takes only the fragment as its view and is
 * stored back on it.
 */
package bramerex.ru.fitnesskit.modules.profile.account_settings.edit_url

import bramerex.ru.fitnesskit.modules.profile.account_settings.edit_url.presenter.EditBackendUrlPresenterImpl
import bramerex.ru.fitnesskit.modules.profile.account_settings.edit_url.view.EditBackendUrlFragment

class EditBackendUrlAssembler {

    fun assemble(view: EditBackendUrlFragment) {
        view.presenter = EditBackendUrlPresenterImpl(view)
    }
}
