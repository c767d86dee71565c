package bramerex.ru.fitnesskit.blocks.more_items_collection.personal_block

import bramerex.ru.fitnesskit.base.BaseItem

/**
 * Main screen block item: the personal entries (Settings.PERSONAL).
 */
class MorePersonalCollectionBlockItem : BaseItem()
