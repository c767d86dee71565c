/*
 * Receives the clients that matched the typed search value.
 */
package bramerex.ru.fitnesskit.modules.search_client.model.interactor

import bramerex.ru.fitnesskit.base.entity.Client

interface SearchClientInteractorOutput {
    fun receivedFoundClientsData(clients: List<Client>)
}
