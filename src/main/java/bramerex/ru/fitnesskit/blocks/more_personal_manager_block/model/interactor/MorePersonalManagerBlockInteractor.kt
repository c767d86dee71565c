/*
 * Declares supplying the personal manager as a Flow. The implementation shown emits exactly one
 * non-null value.
 */
package bramerex.ru.fitnesskit.blocks.more_personal_manager_block.model.interactor

import bramerex.ru.fitnesskit.dataFromKmm.accaunt_data.account_response.PersonalManager
import kotlinx.coroutines.flow.Flow

interface MorePersonalManagerBlockInteractor {
    fun requestPersonalManagerInfo(): Flow<PersonalManager>
}
