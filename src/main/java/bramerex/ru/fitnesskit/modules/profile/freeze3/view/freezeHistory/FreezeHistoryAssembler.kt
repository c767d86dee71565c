/*
 * Wires the freeze-history module by building the mapper, interactor, resource provider and
 * presenter, then linking the interactor's output to the presenter and linking the presenter and
 * view to each other. If the fragment has no context yet, nothing is built and its presenter stays
 * unset.
 */
package bramerex.ru.fitnesskit.modules.profile.freeze3.view.freezeHistory

import bramerex.ru.fitnesskit.base.ResourcesProviderImpl
import bramerex.ru.fitnesskit.db.DB
import bramerex.ru.fitnesskit.modules.profile.freeze3.model.interactor.FreezeHistoryInteractorImpl
import bramerex.ru.fitnesskit.modules.profile.freeze3.model.mapper.MapFreezeDaysImpl
import bramerex.ru.fitnesskit.modules.profile.freeze3.presenter.FreezeHistoryPresenterImpl

class FreezeHistoryAssembler {
	fun assemble(view: FreezeHistoryFragment) {
		view.context?.let {
			val repository = DB.instance

			val mapFreezeDays = MapFreezeDaysImpl()
			val interactor = FreezeHistoryInteractorImpl(repository, mapFreezeDays)
			val resourceProvider = ResourcesProviderImpl(it)
			val presenter = FreezeHistoryPresenterImpl(interactor, resourceProvider)

			// The interactor and presenter refer to each other, so this back-link can only be set
			// after both exist.
			interactor.output = presenter
			presenter.view = view
			view.presenter = presenter
		}
	}
}
