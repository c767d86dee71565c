/*
 * The old shop's product list screen, as its presenter sees it.
 */
package bramerex.ru.fitnesskit.modules.goods.goods.view

import bramerex.ru.fitnesskit.base.BaseView

interface GoodsView : BaseView {

    fun getSellerId(): String

    /** The presenter's list changed. */
    fun updateView()
}
