/*
 * Contract the client search screen calls with a query value and a tapped result row.
 */
package bramerex.ru.fitnesskit.modules.search_client.presenter

import bramerex.ru.fitnesskit.modules.search_client.model.entity.Value
import bramerex.ru.fitnesskit.modules.search_client.presenter.item.FoundClientItem

interface SearchClientPresenter {
    fun requestData(value: Value)
    fun foundClientItemClicked(item: FoundClientItem)
}
