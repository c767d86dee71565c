package bramerex.ru.fitnesskit.blocks.more_my_family

import bramerex.ru.fitnesskit.base.BaseItem

/**
 * Main screen block item: the client's family accounts.
 */
class MyFamilyBlockItem : BaseItem()
