package bramerex.ru.fitnesskit.blocks.more_items_collection.stories_block

import bramerex.ru.fitnesskit.base.BaseItem

/**
 * Main screen block item: the club's stories.
 */
class MoreStoriesBlockItem : BaseItem()
