/*
 * Contract of the string search screen: typed text comes in, and a picked result goes out.
 */
package bramerex.ru.fitnesskit.modules.search_string.presenter

import bramerex.ru.fitnesskit.modules.search_string.presenter.item.FoundItem

interface SearchStringPresenter {
    fun requestData(value: String)

    fun foundItemClicked(item: FoundItem)
}
