/*
 * Analyses model contract: the presenter calls loadAnalysis, and the result returns through
 * AnalysisInteractorOutput.analysisReceived, not as a return value.
 */
package bramerex.ru.fitnesskit.modules.analysis.model.interactor

import bramerex.ru.fitnesskit.base.BaseInteractor
import bramerex.ru.fitnesskit.db.DB
import bramerex.ru.fitnesskit.modules.analysis.presenter.AnalysisData

abstract class AnalysisInteractor(db: DB) : BaseInteractor<AnalysisInteractorOutput>(db) {
    abstract fun loadAnalysis()
}

interface AnalysisInteractorOutput {
    /** An empty list also stands for a failed request. */
    fun analysisReceived(analysis: List<AnalysisData>)
}
