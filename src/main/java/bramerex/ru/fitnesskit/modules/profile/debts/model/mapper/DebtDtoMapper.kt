/*
 * Converts a DebtDtoList response into a list of DebtEntity domain objects.
 */
package bramerex.ru.fitnesskit.modules.profile.debts.model.mapper

import bramerex.ru.fitnesskit.modules.profile.debts.model.dto.DebtDtoList
import bramerex.ru.fitnesskit.modules.profile.debts.model.entity.DebtEntity

interface DebtDtoMapper {
    fun map(dtoList: DebtDtoList): List<DebtEntity>
}
