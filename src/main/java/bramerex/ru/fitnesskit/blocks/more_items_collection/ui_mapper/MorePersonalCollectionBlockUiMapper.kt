/*
 * Declares how loaded account data becomes the personal block's rows. map turns a whole
 * AccountData into an untyped List<Any>. The other methods convert one section each, turning
 * account-response services and memberships into the profile module's Service and Membership
 * types.
 */
package bramerex.ru.fitnesskit.blocks.more_items_collection.ui_mapper

import bramerex.ru.fitnesskit.base.entity.Service
import bramerex.ru.fitnesskit.dataFromKmm.accaunt_data.AccountData
import bramerex.ru.fitnesskit.dataFromKmm.accaunt_data.account_response.Membership
import bramerex.ru.fitnesskit.dataFromKmm.accaunt_data.account_response.Service as AccountService
import bramerex.ru.fitnesskit.dataFromKmm.membership.MembershipDetails
import bramerex.ru.fitnesskit.modules.profile.account.model.entity.Deposit
import bramerex.ru.fitnesskit.modules.profile.account.model.entity.Membership as MyMembership

interface MorePersonalCollectionBlockUiMapper {
    fun map(data: AccountData): List<Any>
    /**
     * Input and output are both List<Deposit>, so this can only filter, reorder or rebuild
     * entries.
     */
    fun mapDeposits(deposits: List<Deposit>): List<Deposit>
    fun mapServices(services: List<AccountService>): List<Service>
    fun mapMemberships(list: List<Membership>): List<MyMembership>
    fun mapMembershipsDetails(list: List<MembershipDetails>): List<MyMembership>
}
