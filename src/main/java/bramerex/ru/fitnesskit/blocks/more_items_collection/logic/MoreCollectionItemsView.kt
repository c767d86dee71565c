/*
 * Callbacks a main screen collection block gets from the shared presenter. The interface requires
 * all of them, so a block that shows only one kind of data still implements the rest.
 */
package bramerex.ru.fitnesskit.blocks.more_items_collection.logic

import bramerex.ru.fitnesskit.base.BaseView
import bramerex.ru.fitnesskit.dataFromKmm.accaunt_data.AccountData
import bramerex.ru.fitnesskit.dataFromKmm.membership.MembershipDetails
import bramerex.ru.fitnesskit.dataFromKmm.promotions.Promotions
import bramerex.ru.fitnesskit.dataFromKmm.trainings.TrainingData
import bramerex.ru.fitnesskit.modules.profile.account.model.entity.Deposit

interface MoreCollectionItemsView : BaseView {
    fun receivedAccount(data: AccountData)
    fun showTrainings(trainings: List<TrainingData>)
    fun showDeposits(deposits: List<Deposit>)
    /**
     * Memberships load in two steps. The ids arrive here first, the view hands them back to the
     * presenter, and the details come through showMemberships.
     */
    fun setMembershipsIds(ids: List<String>)
    fun showMemberships(memberships: List<MembershipDetails>)
    fun showStories(stories: List<Promotions>)
}
