package bramerex.ru.fitnesskit.blocks.club_login_block

import bramerex.ru.fitnesskit.base.BaseItem

/**
 * Main screen block item: the invitation to log in, for a logged-out user.
 */
class ClubLoginBlockItem : BaseItem()
