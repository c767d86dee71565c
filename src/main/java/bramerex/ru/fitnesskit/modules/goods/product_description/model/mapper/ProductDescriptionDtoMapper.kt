/*
 * Turns the server's reply of employee prices for a service into EmployeeService entries for the
 * product card.
 */
package bramerex.ru.fitnesskit.modules.goods.product_description.model.mapper

import bramerex.ru.fitnesskit.modules.goods.product_description.model.dto.EmployeeServicesResponse
import bramerex.ru.fitnesskit.modules.goods.product_description.model.entity.EmployeeService

interface ProductDescriptionDtoMapper {

    fun mapEmployeeServices(from: EmployeeServicesResponse): List<EmployeeService>
}
