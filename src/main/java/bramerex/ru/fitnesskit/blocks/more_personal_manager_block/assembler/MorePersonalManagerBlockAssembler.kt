/*
 * Wires up the personal-manager block: the storage from NewMoreScreenStorage.getInstance() goes
 * into a new interactor, which is handed with the caller's view to a new presenter, returned as
 * its interface.
 */
package bramerex.ru.fitnesskit.blocks.more_personal_manager_block.assembler

import bramerex.ru.fitnesskit.blocks.more_personal_manager_block.model.interactor.MorePersonalManagerBlockInteractorImpl
import bramerex.ru.fitnesskit.blocks.more_personal_manager_block.presenter.MorePersonalManagerBlockPresenter
import bramerex.ru.fitnesskit.blocks.more_personal_manager_block.presenter.MorePersonalManagerBlockPresenterImpl
import bramerex.ru.fitnesskit.blocks.more_personal_manager_block.view.MorePersonalManagerBlockView
import bramerex.ru.fitnesskit.screens.new_more.logic.model.storage.NewMoreScreenStorage

class MorePersonalManagerBlockAssembler {

    fun assemble(view: MorePersonalManagerBlockView): MorePersonalManagerBlockPresenter {
        val storage = NewMoreScreenStorage.getInstance()
        // Every assemble call builds a fresh interactor and presenter, and only the storage comes
        // from the getInstance accessor.
        val interactor = MorePersonalManagerBlockInteractorImpl(storage)
        return MorePersonalManagerBlockPresenterImpl(view, interactor)
    }

}
