package bramerex.ru.fitnesskit.blocks.more_items_collection.club_cards_block

import bramerex.ru.fitnesskit.base.BaseItem

/**
 * Main screen block item: the client's memberships.
 */
class MoreClubCardsBlockItem : BaseItem()
