/*
 * Turns the possibly missing personal manager of an AccountDataDto into a PersonalManager whose
 * seven fields are never null, with each absent value replaced by an empty string.
 */
package bramerex.ru.fitnesskit.blocks.more_personal_manager_block.model.mapper

import bramerex.ru.fitnesskit.dataFromKmm.accaunt_data.AccountDataDto
import bramerex.ru.fitnesskit.dataFromKmm.accaunt_data.account_response.PersonalManager

class MorePersonalManagerBlockMapperImpl : MorePersonalManagerBlockMapper {

    override fun mapPersonalManagerInfo(data: AccountDataDto): PersonalManager {
        val it = data.personalManager
        // If data.personalManager is null, every field, crm_id included, comes out empty, and an
        // empty crm_id is the value the presenter reads as "no manager".
        return PersonalManager(
                crm_id = it?.crmId ?: "",
                email = it?.email ?: "",
                image_url = it?.imageUrl ?: "",
                last_name = it?.lastName ?: "",
                name = it?.name ?: "",
                phone = it?.phone ?: "",
                second_name = it?.secondName ?: "",
                )
    }
}
