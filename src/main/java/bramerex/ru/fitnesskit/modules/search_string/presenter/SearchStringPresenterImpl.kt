/*
 * Turns view events into interactor calls and builds the rows the view displays from the
 * interactor's matches. Typing saves the text and searches; choosing a match saves that match and
 * leaves the screen.
 */
package bramerex.ru.fitnesskit.modules.search_string.presenter

import bramerex.ru.fitnesskit.base.BasePresenter
import bramerex.ru.fitnesskit.modules.search_string.model.interactor.SearchStringInteractor
import bramerex.ru.fitnesskit.modules.search_string.model.interactor.SearchStringInteractorOutput
import bramerex.ru.fitnesskit.modules.search_string.presenter.item.FoundItem
import bramerex.ru.fitnesskit.modules.search_string.view.SearchStringView
import bramerex.ru.fitnesskit.ui.components.items.FullDividerItem

class SearchStringPresenterImpl(view: SearchStringView, interactor: SearchStringInteractor):
        BasePresenter<SearchStringView, SearchStringInteractor>(view, interactor),
        SearchStringPresenter,
        SearchStringInteractorOutput {

    override fun requestData(value: String) {
        // The text is saved before searching, so the storage holds the typed text even if no match
        // is then chosen.
        interactor.saveValue(value)
        interactor.requestValues(value)
    }

    override fun foundItemClicked(item: FoundItem) {
        interactor.saveValue(item.value)
        view.back()
    }


    override fun valuesReceived(values: List<String>) {
        // Dividers surround every match: two matches give divider, match, divider, match, divider,
        // and no matches still give one divider.
        val data = mutableListOf<Any>()
        data.add(FullDividerItem())

        values.forEach {
            data.add(FoundItem(it))
            data.add(FullDividerItem())
        }

        view.showData(data)
    }
}
