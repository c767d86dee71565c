package bramerex.ru.fitnesskit.blocks.more_banner_block

import bramerex.ru.fitnesskit.base.BaseItem

/**
 * Main screen block item: the club's banner.
 */
class MoreBannerBlockItem : BaseItem()
