/*
 * Contract between the analyses screen and its presenter. The view calls requestAnalysis, and the
 * interactor answers through the AnalysisInteractorOutput this presenter implements. The view
 * reads analysisCount and reports taps by row position.
 */
package bramerex.ru.fitnesskit.modules.analysis.presenter

import bramerex.ru.fitnesskit.base.BaseListPresenter
import bramerex.ru.fitnesskit.modules.analysis.model.interactor.AnalysisInteractor
import bramerex.ru.fitnesskit.modules.analysis.model.interactor.AnalysisInteractorOutput
import bramerex.ru.fitnesskit.modules.analysis.view.AnalysisView

/** The analyses list screen's presenter; its data are the rows the adapter shows. */
abstract class AnalysisPresenter(interactor: AnalysisInteractor) :
    BaseListPresenter<AnalysisView, AnalysisInteractor, AnalysisData>(interactor), AnalysisInteractorOutput {

    abstract val analysisCount: Int

    abstract fun requestAnalysis()

    abstract fun analysisSelected(position: Int)
}
