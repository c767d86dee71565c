/*
 * Turns the server's possibly missing client list into a non-null list.
 */
package bramerex.ru.fitnesskit.screens.group_lesson_clients_screen.model.mapper

import bramerex.ru.fitnesskit.dataFromKmm.client.ClientDto

interface ClientsListScreenMapper {
    fun mapList(clients: List<ClientDto>?): List<ClientDto>
}
