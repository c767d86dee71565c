/*
 * Builds the presenter and interactor for the freeze management fragment and links them to each
 * other. Nothing is wired when the fragment has no context.
 */
package bramerex.ru.fitnesskit.modules.profile.freeze3

import bramerex.ru.fitnesskit.base.ResourcesProviderImpl
import bramerex.ru.fitnesskit.db.DB
import bramerex.ru.fitnesskit.modules.profile.freeze2.model.interactor.Freeze2InteractorImpl
import bramerex.ru.fitnesskit.modules.profile.freeze3.presenter.FreezeManagePresenterImpl
import bramerex.ru.fitnesskit.modules.profile.freeze3.view.FreezeManageFragment

class FreezeManageAssembler {
    fun assemble(view: FreezeManageFragment) {
        view.context?.let {
            val freezeInteractor = Freeze2InteractorImpl(DB.getInstance())
            val presenter = FreezeManagePresenterImpl(freezeInteractor, ResourcesProviderImpl(it))
            // Routes interactor results back to this presenter before the view is attached.
            freezeInteractor.output = presenter
            presenter.view = view
            view.presenter = presenter
        }
    }
}
