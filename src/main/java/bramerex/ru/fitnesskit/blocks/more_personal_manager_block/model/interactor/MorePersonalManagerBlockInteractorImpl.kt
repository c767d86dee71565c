package bramerex.ru.fitnesskit.blocks.more_personal_manager_block.model.interactor

import bramerex.ru.fitnesskit.dataFromKmm.accaunt_data.account_response.PersonalManager
import bramerex.ru.fitnesskit.screens.new_more.logic.model.storage.NewMoreScreenStorage
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOf

/**
 * The manager comes with the account data the main screen already loaded; without it, the empty
 * manager hides the block.
 */
class MorePersonalManagerBlockInteractorImpl(private val storage: NewMoreScreenStorage) :
    MorePersonalManagerBlockInteractor {

    /**
     * The storage is read when this is called, not when the flow is collected. The flow emits that
     * one value and completes.
     */
    override fun requestPersonalManagerInfo(): Flow<PersonalManager> =
        flowOf(storage.accountData?.personal_manager ?: PersonalManager())
}
