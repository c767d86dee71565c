/*
 * The new main screen's view joins the common screen contract with BaseView and receives the
 * blocks to display.
 */
package bramerex.ru.fitnesskit.screens.new_more.logic.view

import bramerex.ru.fitnesskit.base.BaseItem
import bramerex.ru.fitnesskit.base.BaseView
import bramerex.ru.fitnesskit.screens.any_screen.AnyScreenView

interface NewMoreScreenView : AnyScreenView, BaseView {
    /** Shows these blocks, in this order. */
    fun initItems(itemsList: List<BaseItem>)
}
