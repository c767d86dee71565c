/*
 * Describes one list item holding a nullable list of items, a display type and a cell width and
 * height that default to zero.
 */
package bramerex.ru.fitnesskit.blocks.more_items_collection.logic

import bramerex.ru.fitnesskit.base.BaseItem

class MoreCollectionItemsBlock(
    val baseItem: List<BaseItem>? = null, val type: MoreCollectionViewType,
    val cellHeight: Double = 0.0, val cellWidth: Double = 0.0
) : BaseItem() {

   enum class MoreCollectionViewType {
        SERVICES, PERSONAL
    }
}
