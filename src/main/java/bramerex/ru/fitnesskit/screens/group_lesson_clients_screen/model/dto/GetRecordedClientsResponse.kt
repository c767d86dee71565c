package bramerex.ru.fitnesskit.screens.group_lesson_clients_screen.model.dto

import bramerex.ru.fitnesskit.dataFromKmm.client.ClientDto

/** The clients signed up for a lesson, as the server sends them. */
data class GetRecordedClientsResponse(
    val clients: List<ClientDto>? = null
)
