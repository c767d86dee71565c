/*
 * Receives a club's data, which may be null, and redraws the club block with it.
 */
package bramerex.ru.fitnesskit.blocks.more_club_block.view

import bramerex.ru.fitnesskit.base.BaseView
import bramerex.ru.fitnesskit.dataFromKmm.club_data.ClubData

interface MoreClubBlockView : BaseView {
    fun updateClubBlock(clubData: ClubData?)
}
