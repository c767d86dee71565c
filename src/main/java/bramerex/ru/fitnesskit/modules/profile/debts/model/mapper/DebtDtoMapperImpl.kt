/*
 * Converts the debts DTO list into DebtEntity objects and replaces every null field with a
 * default, so callers always get non-null values: an empty string, zero cost, false for flags, and
 * the current time for a missing date.
 */
package bramerex.ru.fitnesskit.modules.profile.debts.model.mapper

import java.util.Date

import bramerex.ru.fitnesskit.modules.profile.debts.model.dto.DebtDtoList
import bramerex.ru.fitnesskit.modules.profile.debts.model.dto.DebtServiceDto
import bramerex.ru.fitnesskit.modules.profile.debts.model.entity.DebtEntity
import bramerex.ru.fitnesskit.modules.profile.debts.model.entity.DebtServiceEntity

class DebtDtoMapperImpl : DebtDtoMapper {

    override fun map(dtoList: DebtDtoList): List<DebtEntity> {
        val debtList = mutableListOf<DebtEntity>()
        // If the debts list is null, the empty list is returned at once.
        for (debt in dtoList.debts ?: return debtList) {
            debtList.add(
                DebtEntity(
                    debt.documentId ?: "",
                    debt.date ?: Date(),
                    debt.name ?: "",
                    debt.cost ?: 0f,
                    debt.isRecurrent ?: false,
                    getServices(debt.services ?: emptyList()),
                    debt.tin ?: ""
                )
            )
        }
        return debtList
    }

    /**
     * Services are mapped the same way, with each null field becoming an empty string, zero or
     * false; an empty input gives an empty list.
     */
    private fun getServices(list: List<DebtServiceDto>): List<DebtServiceEntity> {
        val services = mutableListOf<DebtServiceEntity>()
        if (list.isEmpty()) return emptyList()
        for (service in list) {
            services.add(
                DebtServiceEntity(
                    service.serviceId ?: "",
                    service.serviceName ?: "",
                    service.cost ?: 0f,
                    service.isMembership ?: false
                )
            )
        }
        return services
    }
}
