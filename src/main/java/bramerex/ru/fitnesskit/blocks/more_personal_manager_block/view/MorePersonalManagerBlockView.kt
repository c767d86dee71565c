/*
 * Declares the manager block's two outcomes: show a PersonalManager's data, or hide the block, as
 * happens for an empty crm_id.
 */
package bramerex.ru.fitnesskit.blocks.more_personal_manager_block.view

import bramerex.ru.fitnesskit.base.BaseView
import bramerex.ru.fitnesskit.dataFromKmm.accaunt_data.account_response.PersonalManager

interface MorePersonalManagerBlockView : BaseView {
    fun showPersonalManagerData(manager: PersonalManager)
    fun hidePersonalManagerBlock()
}
