/*
 * Categories view: the rows to show, or the empty state.
 */
package bramerex.ru.fitnesskit.modules.online_materials.view

import bramerex.ru.fitnesskit.base.BaseView

interface OnlineMaterialCategoriesView : BaseView {
    fun showData(data: List<Any>)
    fun showEmptyScreen()
}
