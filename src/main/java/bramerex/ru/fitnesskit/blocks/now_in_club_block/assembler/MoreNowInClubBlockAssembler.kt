/*
 * Wires the now-in-club block by building a presenter for a given view, backed by an interactor
 * that owns a new mapper.
 */
package bramerex.ru.fitnesskit.blocks.now_in_club_block.assembler

import bramerex.ru.fitnesskit.blocks.now_in_club_block.model.interactor.MoreNowInClubInteractorImpl
import bramerex.ru.fitnesskit.blocks.now_in_club_block.model.mapper.MoreNowInClubMapperImpl
import bramerex.ru.fitnesskit.blocks.now_in_club_block.presenter.MoreNowInClubBlockPresenter
import bramerex.ru.fitnesskit.blocks.now_in_club_block.presenter.MoreNowInClubBlockPresenterImpl
import bramerex.ru.fitnesskit.blocks.now_in_club_block.view.MoreNowInClubBlockView

class MoreNowInClubBlockAssembler {

    /**
     * Each call creates a fresh presenter, interactor and mapper, so nothing is shared between two
     * assembled blocks.
     */
    fun assemble(view: MoreNowInClubBlockView): MoreNowInClubBlockPresenter {
        return MoreNowInClubBlockPresenterImpl(
            view,
            interactor = MoreNowInClubInteractorImpl(mapper = MoreNowInClubMapperImpl())
        )
    }
}
