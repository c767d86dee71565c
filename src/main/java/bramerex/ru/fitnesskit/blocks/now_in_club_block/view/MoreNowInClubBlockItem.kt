package bramerex.ru.fitnesskit.blocks.now_in_club_block.view

import bramerex.ru.fitnesskit.base.BaseItem

/**
 * Main screen block item: who is in the club now.
 */
class MoreNowInClubBlockItem : BaseItem()
