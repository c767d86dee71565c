/*
 * Converts a list of backend service records into Service models.
 */
package bramerex.ru.fitnesskit.base.mapper

import bramerex.ru.fitnesskit.base.dto.ServiceDto
import bramerex.ru.fitnesskit.base.entity.Service

interface ServiceDtoMapper {
    fun map(from: List<ServiceDto>): List<Service>
}
