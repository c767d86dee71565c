/*
 * Converts an employee price response into EmployeeService entities. A null list gives an empty
 * list, and a null price or employee id becomes an empty string.
 */
package bramerex.ru.fitnesskit.modules.goods.product_description.model.mapper

import bramerex.ru.fitnesskit.modules.goods.product_description.model.dto.EmployeeServicesResponse
import bramerex.ru.fitnesskit.modules.goods.product_description.model.entity.EmployeeService

class ProductDescriptionDtoMapperImpl : ProductDescriptionDtoMapper {

    override fun mapEmployeeServices(from: EmployeeServicesResponse): List<EmployeeService> =
        from.employeesPrices?.map {
            EmployeeService(
                price = it.price ?: "",
                employeeId = it.employeeId ?: ""
            )
        }.orEmpty()
}
