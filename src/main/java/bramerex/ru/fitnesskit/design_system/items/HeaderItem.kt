/*
 * Holds a title, an optional subtitle and a margin flag; hasSubtitle checks only for null, so an
 * empty subtitle still counts as present.
 */
package bramerex.ru.fitnesskit.design_system.items

import bramerex.ru.fitnesskit.base.BaseItem

class HeaderItem(val title: String, val subtitle: String? = null, hideBlockIfNextIsEmpty: Boolean = false, val isMargined: Boolean = false): BaseItem(hideBlockIfNextIsEmpty) {
    fun hasSubtitle() = subtitle != null
}
