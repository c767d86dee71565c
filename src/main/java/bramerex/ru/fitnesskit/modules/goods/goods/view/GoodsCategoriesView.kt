/*
 * The old shop's category screen, as its presenter sees it.
 */
package bramerex.ru.fitnesskit.modules.goods.goods.view

import bramerex.ru.fitnesskit.base.BaseView

interface GoodsCategoriesView : BaseView {

    fun getSellerId(): String

    /** The presenter's list changed. */
    fun updateView()
}
