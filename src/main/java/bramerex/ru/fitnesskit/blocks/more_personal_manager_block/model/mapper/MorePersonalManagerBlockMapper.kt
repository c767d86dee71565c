/*
 * Declares turning the nullable-field AccountDataDto into a PersonalManager, which always has
 * non-null fields.
 */
package bramerex.ru.fitnesskit.blocks.more_personal_manager_block.model.mapper

import bramerex.ru.fitnesskit.dataFromKmm.accaunt_data.AccountDataDto
import bramerex.ru.fitnesskit.dataFromKmm.accaunt_data.account_response.PersonalManager

interface MorePersonalManagerBlockMapper {
    fun mapPersonalManagerInfo(data: AccountDataDto): PersonalManager
}
