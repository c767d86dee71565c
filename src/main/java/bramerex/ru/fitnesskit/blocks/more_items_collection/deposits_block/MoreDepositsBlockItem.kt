package bramerex.ru.fitnesskit.blocks.more_items_collection.deposits_block

import bramerex.ru.fitnesskit.base.BaseItem

/**
 * Main screen block item: the client's deposits.
 */
class MoreDepositsBlockItem : BaseItem()
