/*
 * Holds start and end margins and top padding, all defaulting to 0, and a height defaulting to
 * 0.5.
 */
package bramerex.ru.fitnesskit.design_system.items

import bramerex.ru.fitnesskit.base.BaseItem

open class DividerItem(val startMargin: Int = 0, val endMargin: Int = 0, val height: Float = 0.5f, val paddingTop: Int = 0): BaseItem()
