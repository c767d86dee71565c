package bramerex.ru.fitnesskit.blocks.more_items_collection.services_block

import bramerex.ru.fitnesskit.base.BaseItem

/**
 * Main screen block item: the club's services (Settings.SERVICES).
 */
class MoreServicesCollectionBlockItem : BaseItem()
