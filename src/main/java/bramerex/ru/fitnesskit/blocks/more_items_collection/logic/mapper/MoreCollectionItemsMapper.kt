/*
 * Declares one conversion for each kind of server data the main screen collection blocks load. The
 * list methods take a whole response list, while map and mapMembershipDetails each convert a
 * single record.
 */
package bramerex.ru.fitnesskit.blocks.more_items_collection.logic.mapper

import bramerex.ru.fitnesskit.blocks.more_items_collection.logic.dto.PromotionsDto
import bramerex.ru.fitnesskit.blocks.more_items_collection.logic.dto.TrainingsDto
import bramerex.ru.fitnesskit.dataFromKmm.accaunt_data.AccountData
import bramerex.ru.fitnesskit.dataFromKmm.accaunt_data.AccountDataDto
import bramerex.ru.fitnesskit.dataFromKmm.accaunt_data.account_response.Debt
import bramerex.ru.fitnesskit.dataFromKmm.accaunt_data.account_response.DebtDto
import bramerex.ru.fitnesskit.dataFromKmm.accaunt_data.account_response.DepositDto
import bramerex.ru.fitnesskit.dataFromKmm.accaunt_data.account_response.Membership
import bramerex.ru.fitnesskit.dataFromKmm.membership.MembershipDetails
import bramerex.ru.fitnesskit.dataFromKmm.membership.MembershipDetailsDto
import bramerex.ru.fitnesskit.dataFromKmm.promotions.Promotions
import bramerex.ru.fitnesskit.dataFromKmm.trainings.TrainingData
import bramerex.ru.fitnesskit.modules.profile.account.model.entity.Deposit

/**
 * Turns the backend's account, training, deposit, membership and story data into the main
 * screen's models.
 */
interface MoreCollectionItemsMapper {

    /**
     * Builds the single AccountData that the view's receivedAccount callback receives.
     */
    fun map(from: AccountDataDto): AccountData

    fun mapDebts(from: List<DebtDto>): List<Debt>

    /**
     * Its TrainingData output is the list showTrainings receives.
     */
    fun mapTrainings(from: List<TrainingsDto>): List<TrainingData>

    /**
     * Deposits come out as the profile module's Deposit type, the one showDeposits receives.
     */
    fun mapDeposits(from: List<DepositDto>): List<Deposit>

    /**
     * Takes the same MembershipDetailsDto records as mapMembershipDetails, but returns the shorter
     * Membership type rather than MembershipDetails.
     */
    fun mapMemberships(from: List<MembershipDetailsDto>): List<Membership>

    fun mapMembershipDetails(from: MembershipDetailsDto): MembershipDetails

    /**
     * Its Promotions output is the list showStories receives.
     */
    fun mapPromotions(from: List<PromotionsDto>): List<Promotions>
}
