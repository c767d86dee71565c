/*
 * Declares the now-in-club block's outcomes: a bare count or a client list (two overloads of
 * receivedClientsInClub), hiding the block, and ending its loading state.
 */
package bramerex.ru.fitnesskit.blocks.now_in_club_block.view

import bramerex.ru.fitnesskit.base.BaseView
import bramerex.ru.fitnesskit.blocks.now_in_club_block.model.entity.ClubClientEntity

interface MoreNowInClubBlockView : BaseView {
    fun receivedClientsInClub(count: Int)
    fun receivedClientsInClub(list: List<ClubClientEntity>)
    fun hideBlock()
    fun finistBlockLoading()
}
