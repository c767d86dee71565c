/*
 * Opens the online materials screens. Each method builds the target fragment and passes it to the
 * fragmentNavigator of the view given at construction.
 */
package bramerex.ru.fitnesskit.modules.online_materials.router

import bramerex.ru.fitnesskit.base.BaseView
import bramerex.ru.fitnesskit.modules.analysis.view.AnalysisDescriptionFragment
import bramerex.ru.fitnesskit.modules.online_materials.view.OnlineMaterialCategoriesFragment
import bramerex.ru.fitnesskit.modules.online_materials.view.OnlineMaterialsFragment

class OnlineMaterialRouterImpl(val fragment: BaseView): OnlineMaterialRouter {
    override fun openOnlineMaterialCategories() {
        val onlineMaterialCategoriesFragment = OnlineMaterialCategoriesFragment()
        fragment.fragmentNavigator.changeFragment(onlineMaterialCategoriesFragment)
    }

    /**
     * The category string becomes the new screen's argument, which it uses as its toolbar title
     * and as the key for loading materials.
     */
    override fun openOnlineMaterials(category: String) {
        val onlineMaterialsFragment = OnlineMaterialsFragment.newInstance(category)
        fragment.fragmentNavigator.changeFragment(onlineMaterialsFragment)
    }

    /**
     * Material descriptions reuse the analysis module's description fragment, built from the title
     * and URL.
     */
    override fun openOnlineMaterialDescription(title: String, url: String) {
        val analysisDescriptionFragment = AnalysisDescriptionFragment.newInstance(title, url)
        fragment.fragmentNavigator.changeFragment(analysisDescriptionFragment)
    }
}
