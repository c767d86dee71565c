package bramerex.ru.fitnesskit.modules.goods.categories_v2.view

import bramerex.ru.fitnesskit.modules.goods.categories_v2.presenter.CategoryData

/** The first shop tree loaded, kept for screens opened without a category of their own. */
object MainCategoriesData {

    /**
     * This is process-wide and null until the first load. Its value is lost if the process dies.
     */
    var data: CategoryData? = null
}
