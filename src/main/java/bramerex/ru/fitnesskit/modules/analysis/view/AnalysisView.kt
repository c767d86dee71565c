package bramerex.ru.fitnesskit.modules.analysis.view

import bramerex.ru.fitnesskit.base.BaseView

/**
 * The presenter shows the progress bar before loading and hides it just before updateView.
 */
interface AnalysisView : BaseView {
    /** Shows the presenter's current list, or the empty text when it has none. */
    fun updateView()
}
