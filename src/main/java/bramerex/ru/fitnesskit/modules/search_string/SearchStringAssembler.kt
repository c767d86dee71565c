/*
 * Builds the search screen by creating an interactor over the storage from
 * SearchStringFlowStorage.getInstance(), a presenter over the fragment and interactor, and then
 * linking them to each other.
 */
package bramerex.ru.fitnesskit.modules.search_string

import bramerex.ru.fitnesskit.modules.search_string.model.flow_storage.SearchStringFlowStorage
import bramerex.ru.fitnesskit.modules.search_string.model.interactor.SearchStringInteractorImpl
import bramerex.ru.fitnesskit.modules.search_string.presenter.SearchStringPresenterImpl
import bramerex.ru.fitnesskit.modules.search_string.view.SearchStringFragment

class SearchStringAssembler {

    fun assemble(view: SearchStringFragment) {
        val flowStorage = SearchStringFlowStorage.getInstance()
        val interactor = SearchStringInteractorImpl(flowStorage)

        val presenter = SearchStringPresenterImpl(view, interactor)

        // The interactor is created before the presenter exists, so its output is set here;
        // requestValues sends its results through this output.
        interactor.setOutput(presenter)

        view.setPresenter(presenter)
    }
}
