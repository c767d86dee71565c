/*
 * Holds a title, a value and an arrow flag that defaults to false.
 */
package bramerex.ru.fitnesskit.design_system.items

import bramerex.ru.fitnesskit.base.BaseItem

open class TitleValueArrowItem(val title: String, val value: String, val showArrow: Boolean = false) : BaseItem() {
}
