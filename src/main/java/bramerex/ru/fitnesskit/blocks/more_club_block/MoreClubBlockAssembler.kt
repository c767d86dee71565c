/*
 * Builds the club block's presenter by creating a fresh interactor and passing it, together with
 * the view, to MoreClubBlockPresenterImpl, so each call returns a new, independent pair.
 */
package bramerex.ru.fitnesskit.blocks.more_club_block

import bramerex.ru.fitnesskit.blocks.more_club_block.model.interactor.MoreClubBlockInteractorImpl
import bramerex.ru.fitnesskit.blocks.more_club_block.presenter.MoreClubBlockPresenter
import bramerex.ru.fitnesskit.blocks.more_club_block.presenter.MoreClubBlockPresenterImpl
import bramerex.ru.fitnesskit.blocks.more_club_block.view.MoreClubBlockView

class MoreClubBlockAssembler {

    fun assemble(view: MoreClubBlockView): MoreClubBlockPresenter {
        val interactor = MoreClubBlockInteractorImpl()
        return MoreClubBlockPresenterImpl(view, interactor)
    }
}
