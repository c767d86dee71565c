package bramerex.ru.fitnesskit.screens.group_lesson_clients_screen.model.mapper

import bramerex.ru.fitnesskit.dataFromKmm.client.ClientDto

/**
 * No filtering or sorting, so the server's entries and order are kept.
 */
class ClientsListScreenMapperImpl : ClientsListScreenMapper {
    /** A missing list is an empty one. */
    override fun mapList(clients: List<ClientDto>?): List<ClientDto> = clients.orEmpty()
}
