/*
 * Wires the banner block by building its presenter around the given view, with an interactor that
 * uses a banner mapper.
 */
package bramerex.ru.fitnesskit.blocks.more_banner_block

import bramerex.ru.fitnesskit.blocks.more_banner_block.model.interactor.MoreBannerBlockInteractorImpl
import bramerex.ru.fitnesskit.blocks.more_banner_block.model.mapper.BannerMapperImpl
import bramerex.ru.fitnesskit.blocks.more_banner_block.presenter.MoreBannerBlockPresenter
import bramerex.ru.fitnesskit.blocks.more_banner_block.view.MoreBannerBlockView

class MoreBannerBlockAssembler {

    /**
     * Each call builds a new presenter, interactor and mapper, so no two blocks share them.
     */
    fun assemble(view: MoreBannerBlockView): MoreBannerBlockPresenter =
        MoreBannerBlockPresenter(view, MoreBannerBlockInteractorImpl(BannerMapperImpl()))
}
