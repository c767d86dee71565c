/*
 * Opens a description fragment for one analysis, built from its title and URL, through the given
 * view's fragment navigator.
 */
package bramerex.ru.fitnesskit.modules.analysis.router

import bramerex.ru.fitnesskit.base.BaseView
import bramerex.ru.fitnesskit.modules.analysis.view.AnalysisDescriptionFragment

class AnalysisRouterImpl(val fragment: BaseView) : AnalysisRouter {

    override fun openAnalysisDescription(title: String, url: String) {
        val analysisDescriptionFragment = AnalysisDescriptionFragment.newInstance(title, url)
        fragment.fragmentNavigator.changeFragment(analysisDescriptionFragment)
    }

}
