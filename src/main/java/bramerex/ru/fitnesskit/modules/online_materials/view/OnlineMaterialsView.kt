/*
 * Materials view: the rows of one category, or the empty state.
 */
package bramerex.ru.fitnesskit.modules.online_materials.view

import bramerex.ru.fitnesskit.base.BaseView

interface OnlineMaterialsView : BaseView {
    fun showData(data: List<Any>)
    fun showEmptyScreen()
}
