package bramerex.ru.fitnesskit.blocks.more_personal_manager_block.view

import bramerex.ru.fitnesskit.base.BaseItem

/**
 * Main screen block item: the client's personal manager.
 */
class MorePersonalManagerBlockItem : BaseItem()
