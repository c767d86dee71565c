/*
 * Loads analyses and handles taps. requestAnalysis shows progress and starts the interactor,
 * analysisReceived replaces the list and refreshes the view, and analysisSelected opens the tapped
 * row through the router.
 */
package bramerex.ru.fitnesskit.modules.analysis.presenter

import bramerex.ru.fitnesskit.modules.analysis.model.interactor.AnalysisInteractor
import bramerex.ru.fitnesskit.modules.analysis.router.AnalysisRouter

class AnalysisPresenterImpl(interactor: AnalysisInteractor) : AnalysisPresenter(interactor) {

    /**
     * Must be set before the first tap, otherwise analysisSelected throws
     * UninitializedPropertyAccessException.
     */
    lateinit var router: AnalysisRouter

    override val analysisCount: Int
        get() = data.size

    override fun requestAnalysis() {
        view.showProgressBar()
        interactor.loadAnalysis()
    }

    override fun analysisReceived(analysis: List<AnalysisData>) {
        // The list is replaced rather than appended to, so reloading never duplicates rows.
        data.clear()
        data.addAll(analysis)
        view.hideProgressBar()
        view.updateView()
    }

    /** Opens the document of the tapped row inside the app. */
    override fun analysisSelected(position: Int) {
        val analysis = data[position]
        router.openAnalysisDescription(analysis.title, analysis.url)
    }
}
