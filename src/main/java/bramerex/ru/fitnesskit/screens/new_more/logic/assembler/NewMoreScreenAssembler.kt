/*
 * Builds the more-screen presenter. Each call creates a new items mapper and an interactor that
 * uses it, takes storage from NewMoreScreenStorage.getInstance(), and passes all of these with the
 * view to the presenter it returns.
 */
package bramerex.ru.fitnesskit.screens.new_more.logic.assembler

import bramerex.ru.fitnesskit.blocks.more_items_collection.logic.mapper.MoreCollectionItemsMapperImpl
import bramerex.ru.fitnesskit.screens.new_more.logic.model.interactor.NewMoreScreenInteractorImpl
import bramerex.ru.fitnesskit.screens.new_more.logic.model.storage.NewMoreScreenStorage
import bramerex.ru.fitnesskit.screens.new_more.logic.presenter.NewMoreScreenPresenter
import bramerex.ru.fitnesskit.screens.new_more.logic.presenter.NewMoreScreenPresenterImpl
import bramerex.ru.fitnesskit.screens.new_more.logic.view.NewMoreScreenView

class NewMoreScreenAssembler {

    fun assemble(
        view: NewMoreScreenView
    ): NewMoreScreenPresenter {

        val chainMapper = MoreCollectionItemsMapperImpl()

        val interactor = NewMoreScreenInteractorImpl(chainMapper)

        // Storage is fetched through getInstance instead of being constructed here like the mapper
        // and interactor.
        val storage = NewMoreScreenStorage.getInstance()

        return NewMoreScreenPresenterImpl(view, interactor, storage)

    }

}
