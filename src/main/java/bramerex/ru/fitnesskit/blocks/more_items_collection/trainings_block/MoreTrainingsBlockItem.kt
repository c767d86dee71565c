package bramerex.ru.fitnesskit.blocks.more_items_collection.trainings_block

import bramerex.ru.fitnesskit.base.BaseItem

/**
 * Main screen block item: the client's coming trainings.
 */
class MoreTrainingsBlockItem : BaseItem()
