/*
 * Maps each ServiceDto to a Service in the same order, turning null fields into empty strings or
 * zero, while endDate stays nullable and type keeps its default.
 */
package bramerex.ru.fitnesskit.base.mapper

import bramerex.ru.fitnesskit.base.dto.ServiceDto
import bramerex.ru.fitnesskit.base.entity.Service

class ServiceDtoMapperImpl: ServiceDtoMapper {

    override fun map(from: List<ServiceDto>): List<Service> {
        return from.map {
            Service(
                it.id ?: "",
                it.name ?: "",
                it.status ?: "",
                it.count ?: 0.0,
                it.duration ?: 0,
                it.endDate
            )
        }
    }
}
