/*
 * Contract of the search-client model: fetch the clients that match a search value, and store a
 * chosen user.
 */
package bramerex.ru.fitnesskit.modules.search_client.model.interactor

import bramerex.ru.fitnesskit.dataFromKmm.user.User
import bramerex.ru.fitnesskit.modules.search_client.model.entity.Value

interface SearchClientInteractor {
    fun requestData(value: Value)
    fun saveClient(client: User)
}
