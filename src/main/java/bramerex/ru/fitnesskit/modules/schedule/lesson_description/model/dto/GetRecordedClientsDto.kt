package bramerex.ru.fitnesskit.modules.schedule.lesson_description.model.dto

import bramerex.ru.fitnesskit.dataFromKmm.client.ClientDto

/** The clients signed up for a lesson. */
data class GetRecordedClientsDto(
    val clients: List<ClientDto> = emptyList()
)
