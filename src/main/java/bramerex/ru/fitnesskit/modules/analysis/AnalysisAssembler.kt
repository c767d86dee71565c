/*
 * Wires the analysis screen. It builds an interactor over the shared database, a presenter and a
 * router bound to the fragment. It then links the interactor output, the presenter's view and
 * router, and the fragment's presenter.
 */
package bramerex.ru.fitnesskit.modules.analysis

import bramerex.ru.fitnesskit.db.DB
import bramerex.ru.fitnesskit.modules.analysis.model.interactor.AnalysisInteractorImpl
import bramerex.ru.fitnesskit.modules.analysis.presenter.AnalysisPresenterImpl
import bramerex.ru.fitnesskit.modules.analysis.router.AnalysisRouterImpl
import bramerex.ru.fitnesskit.modules.analysis.view.AnalysisFragment

class AnalysisAssembler {

    fun assemble(view: AnalysisFragment) {
        val context = view.context
        // Without an attached context nothing is wired.
        if (context != null) {

            val database = DB.getInstance()
            val interactor = AnalysisInteractorImpl(database)

            val presenter = AnalysisPresenterImpl(interactor)
            presenter.view = view

            val router = AnalysisRouterImpl(view)

            interactor.output = presenter
            presenter.router = router
            view.presenter = presenter
        }
    }
}
