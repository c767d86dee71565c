/*
 * View of the items pull-up; receives its tiles as an untyped list.
 */
package bramerex.ru.fitnesskit.screens.new_more.items_bottom_sheet.base.view

import bramerex.ru.fitnesskit.base.BaseView

interface ItemsBottomSheetView : BaseView {
    fun showData(list: List<Any>)
}
