/*
 * Builds the edit-status pull-up by creating its interactor and a presenter bound to the fragment,
 * then handing that presenter to the fragment. If the fragment has no context yet, nothing is
 * created and the fragment is left without a presenter.
 */
package bramerex.ru.fitnesskit.modules.profile.account2.profile_status_pullup

import bramerex.ru.fitnesskit.modules.profile.account2.profile_status_pullup.model.interactor.EditProfileStatusInteractorImpl
import bramerex.ru.fitnesskit.modules.profile.account2.profile_status_pullup.presenter.EditProfileStatusPresenterImpl
import bramerex.ru.fitnesskit.modules.profile.account2.profile_status_pullup.view.EditProfileStatusFragment

class EditProfileStatusAssembler {
    
    fun assemble(view: EditProfileStatusFragment) {
        view.context?.let {
            val interactor = EditProfileStatusInteractorImpl()
            val presenter = EditProfileStatusPresenterImpl(
                view = view,
                interactor = interactor
            )
            view.setPresenter(presenter)
        }
    }
}
