/*
 * Builds a presenter for the given view by creating a mapper, passing it to a new interactor, and
 * giving the presenter that view and interactor.
 */
package bramerex.ru.fitnesskit.blocks.more_items_collection.logic.assembler

import bramerex.ru.fitnesskit.blocks.more_items_collection.logic.MoreCollectionItemsView
import bramerex.ru.fitnesskit.blocks.more_items_collection.logic.mapper.MoreCollectionItemsMapperImpl
import bramerex.ru.fitnesskit.blocks.more_items_collection.logic.model.interactor.MoreCollectionItemsInteractorImpl
import bramerex.ru.fitnesskit.blocks.more_items_collection.logic.presenter.MoreCollectionItemsPresenter
import bramerex.ru.fitnesskit.blocks.more_items_collection.logic.presenter.MoreCollectionItemsPresenterImpl

class MoreCollectionItemsAssembler {

    fun assemble(view: MoreCollectionItemsView): MoreCollectionItemsPresenter {

        // Each call creates a new mapper and interactor, so presenters from separate calls share
        // no objects made here.
        val mapper = MoreCollectionItemsMapperImpl()
        // The mapper is created first because the interactor takes it as a constructor argument.
        val interactor = MoreCollectionItemsInteractorImpl(mapper)

        return MoreCollectionItemsPresenterImpl(view, interactor)
    }
}
