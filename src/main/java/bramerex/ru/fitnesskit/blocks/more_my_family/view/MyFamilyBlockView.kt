/*
 * Declares the family block view. showBlock receives only a count, not the members.
 */
package bramerex.ru.fitnesskit.blocks.more_my_family.view

import bramerex.ru.fitnesskit.base.BaseView

interface MyFamilyBlockView : BaseView {
    fun showBlock(size: Int)
}
