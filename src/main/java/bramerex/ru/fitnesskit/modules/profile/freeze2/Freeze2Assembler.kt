/*
 * Wires the freeze screen together. It builds an interactor over the shared DB instance and a
 * context-backed resource provider, gives both to the presenter, links presenter and fragment both
 * ways, and constructs a router from the fragment.
 */
package bramerex.ru.fitnesskit.modules.profile.freeze2

import bramerex.ru.fitnesskit.base.ResourcesProviderImpl
import bramerex.ru.fitnesskit.db.DB
import bramerex.ru.fitnesskit.modules.profile.freeze2.model.interactor.Freeze2Interactor
import bramerex.ru.fitnesskit.modules.profile.freeze2.model.interactor.Freeze2InteractorImpl
import bramerex.ru.fitnesskit.modules.profile.freeze2.presenter.Freeze2PresenterImpl
import bramerex.ru.fitnesskit.modules.profile.freeze2.router.Freeze2RouterImpl
import bramerex.ru.fitnesskit.modules.profile.freeze2.view.Freeze2Fragment

class Freeze2Assembler {
    fun assemble(view: Freeze2Fragment) {
        // Without a context the method returns before anything is built, so the fragment is left
        // with no presenter.
        val applicationContext = view.context ?: return

        val interactor: Freeze2Interactor = Freeze2InteractorImpl(DB.getInstance())

        val resourceProvider = ResourcesProviderImpl(applicationContext)

        val presenter = Freeze2PresenterImpl(interactor, resourceProvider)
        presenter.setView(view)

        Freeze2RouterImpl(view)
        view.setPresenter(presenter)
    }
}
