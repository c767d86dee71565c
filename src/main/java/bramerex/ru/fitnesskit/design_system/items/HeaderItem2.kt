/*
 * Holds a mutable title and passes hideBlockIfNextIsEmpty on to BaseItem.
 */
package bramerex.ru.fitnesskit.design_system.items

import bramerex.ru.fitnesskit.base.BaseItem

class HeaderItem2(var title: String, hideBlockIfNextIsEmpty: Boolean = false) : BaseItem(hideBlockIfNextIsEmpty)
