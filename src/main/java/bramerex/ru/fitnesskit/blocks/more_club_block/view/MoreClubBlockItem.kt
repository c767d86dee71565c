package bramerex.ru.fitnesskit.blocks.more_club_block.view

import bramerex.ru.fitnesskit.base.BaseItem

/**
 * Main screen block item: the selected club.
 */
class MoreClubBlockItem : BaseItem()
