/*
 * Turns nullable DTOs from account, training, membership and promotion responses into domain
 * objects whose fields are never null. Each missing value becomes an empty string, zero, false or
 * an empty list, with two exceptions in trainings. The account mapping sends each nested list
 * through the same item helpers that the public list methods use, so both paths give the same
 * defaults. The class keeps no state, so its methods can be called in any order and reused.
 */
package bramerex.ru.fitnesskit.blocks.more_items_collection.logic.mapper

import bramerex.ru.fitnesskit.blocks.more_items_collection.logic.dto.PromotionsDto
import bramerex.ru.fitnesskit.blocks.more_items_collection.logic.dto.TrainingsDto
import bramerex.ru.fitnesskit.dataFromKmm.accaunt_data.AccountData
import bramerex.ru.fitnesskit.dataFromKmm.accaunt_data.AccountDataDto
import bramerex.ru.fitnesskit.dataFromKmm.accaunt_data.account_response.Debt
import bramerex.ru.fitnesskit.dataFromKmm.accaunt_data.account_response.DebtDto
import bramerex.ru.fitnesskit.dataFromKmm.accaunt_data.account_response.DebtService
import bramerex.ru.fitnesskit.dataFromKmm.accaunt_data.account_response.DebtServiceDto
import bramerex.ru.fitnesskit.modules.profile.account.model.entity.Deposit
import bramerex.ru.fitnesskit.dataFromKmm.accaunt_data.account_response.DepositDto
import bramerex.ru.fitnesskit.dataFromKmm.accaunt_data.account_response.Membership
import bramerex.ru.fitnesskit.dataFromKmm.accaunt_data.account_response.MembershipDto
import bramerex.ru.fitnesskit.dataFromKmm.accaunt_data.account_response.PersonalManager
import bramerex.ru.fitnesskit.dataFromKmm.accaunt_data.account_response.PersonalManagerDto
import bramerex.ru.fitnesskit.dataFromKmm.accaunt_data.account_response.Service
import bramerex.ru.fitnesskit.dataFromKmm.accaunt_data.account_response.ServiceDto
import bramerex.ru.fitnesskit.dataFromKmm.membership.MembershipDetails
import bramerex.ru.fitnesskit.dataFromKmm.membership.MembershipDetailsDto
import bramerex.ru.fitnesskit.dataFromKmm.promotions.Promotions
import bramerex.ru.fitnesskit.dataFromKmm.trainings.CoachData
import bramerex.ru.fitnesskit.dataFromKmm.trainings.TrainingData

class MoreCollectionItemsMapperImpl : MoreCollectionItemsMapper {
    /**
     * Null lists become empty lists, so AccountData never holds a null list. A null
     * personalManager still yields a PersonalManager object, not null.
     */
    override fun map(from: AccountDataDto): AccountData {
        return AccountData(
            debts = mapDebts(from.debts ?: listOf()),
            deposits = mapDeposits(from.deposits ?: listOf()),
            memberships = from.memberships?.map { mapMembership(it) }?: listOf(),
            services = from.services?.map { mapService(it) } ?: listOf(),
            personal_manager = mapPersonalManager(from.personalManager)
        )
    }

    /**
     * When the DTO is null, every field comes out as an empty string. Callers must test for empty
     * values, such as crm_id == "", to tell that no manager was sent.
     */
    private fun mapPersonalManager(from: PersonalManagerDto?): PersonalManager {
        return PersonalManager(
            crm_id = from?.crmId ?: "",
            email = from?.email ?: "",
            image_url = from?.imageUrl ?: "",
            last_name = from?.lastName ?: "",
            name = from?.name ?: "",
            phone = from?.phone ?: "",
            second_name = from?.secondName ?: ""
        )
    }

    /**
     * Builds the same Membership shape as mapMemberships but from MembershipDto. Its defaults
     * match that method, so a change to one should be made in both.
     */
    private fun mapMembership(from: MembershipDto): Membership {
        return Membership(
            id = from.id ?: "",
            isPerpetual = from.isPerpetual ?: false,
            name = from.name ?: "",
            status = from.status ?: "",
            endDate = from.endDate ?: ""
        )
    }

    /**
     * A missing balance becomes 0F, so an absent value can't be told apart from a real zero
     * balance. A missing bonus or isRefillBlocked becomes false.
     */
    private fun mapDeposit(from: DepositDto): Deposit {
        return Deposit(
            id = from.id ?: "",
            name = from.name ?: "",
            balance = from.balance ?: 0F,
            bonus = from.bonus ?: false,
            tin = from.tin ?: "",
            isRefillBlocked = from.isRefillBlocked ?: false
        )
    }

    /**
     * A missing count or duration becomes 0, and every missing string becomes "".
     */
    private fun mapService(dto: ServiceDto): Service {
        return Service(
            count = dto.count ?: 0,
            id = dto.id ?: "",
            name = dto.name ?: "",
            endDate = dto.endDate ?: "",
            status = dto.status ?: "",
            duration = dto.duration ?: 0,
            serviceType = dto.serviceType ?: "",
            employeeId = dto.employeeId ?: ""
        )
    }

    /**
     * A null cost becomes 0F, for both the debt and each of its nested services. A missing
     * services list becomes empty, so an empty result is never null.
     */
    override fun mapDebts(from: List<DebtDto>): List<Debt> {
        return from.map { dto ->
            Debt(
                cost = dto.cost?.toFloat() ?: 0.0F,
                date = dto.date ?: "",
                documentId = dto.documentId ?: "",
                name = dto.name ?: "",
                services = dto.services?.map { DebtService(id = it.id ?: "", cost = it.cost?.toFloat() ?: 0F, name = it.name ?: "") } ?: listOf()
            )
        }
    }

    /**
     * isApproved and clientRecorded default to true, while the other booleans default to false. A
     * training sent without them is therefore treated as approved and as having the client
     * recorded. coach goes through let, not ?.let, so it is read as a value that is always
     * present.
     */
    override fun mapTrainings(from: List<TrainingsDto>): List<TrainingData> {
        return from.map { dto ->
            TrainingData(
                name = dto.name ?: "",
                date = dto.date ?: "",
                description = dto.description ?: "",
                color = dto.color ?: "",
                type = dto.type ?: "",
                appointmentId = dto.appointmentId ?: "",
                startTime = dto.startTime ?: "",
                endTime = dto.endTime ?: "",
                serviceId = dto.serviceId ?: "",
                place = dto.place ?: "",
                availability = dto.availability ?: 0,
                isApproved = dto.isApproved ?: true,
                clientRecorded = dto.clientRecorded ?: true,
                commercial = dto.commercial ?: false,
                isCancelled = dto.isCancelled ?: false,
                coach = dto.coach.let {
                    // Every missing coach field becomes "". A coach with no data still yields a
                    // CoachData object.
                    CoachData(
                        name = it.name ?: "",
                        crmId = it.crmId ?: "",
                        lastName = it.lastName ?: "",
                        image = it.image ?: "",
                        phone = it.phone ?: "",
                        position = it.position ?: ""
                    )
                }
            )
        }
    }

    /**
     * Reuses mapDeposit, so deposits mapped here get the same defaults as those inside map.
     */
    override fun mapDeposits(from: List<DepositDto>): List<Deposit> {
        return from.map { mapDeposit(it) }
    }

    /**
     * Maps MembershipDetailsDto down to the shorter Membership. The detail-only fields, such as
     * visit and freeze counters, are dropped.
     */
    override fun mapMemberships(from: List<MembershipDetailsDto>): List<Membership> {
        return from.map {
            Membership(
                id = it.id ?: "",
                isPerpetual = it.isPerpetual ?: false,
                name = it.name ?: "",
                status = it.status ?: "",
                endDate = it.endDate ?: ""
            )
        }
    }

    /**
     * services is passed through as it is, and only null becomes an empty list. The count fields
     * default to 0, so a missing total reads the same as a true zero.
     */
    override fun mapMembershipDetails(from: MembershipDetailsDto): MembershipDetails {
        return MembershipDetails(
            name = from.name ?: "",
            id = from.id ?: "",
            status = from.status ?: "",
            endDate = from.endDate ?: "",
            isRecurrent = from.isRecurrent ?: false,
            isAutopayment = from.isAutopayment ?: false,
            isPerpetual = from.isPerpetual ?: false,
            totalFreezeCount = from.totalFreezeCount ?: 0,
            minFreezeCount = from.minFreezeCount ?: 0,
            totalGuestVisits = from.totalGuestVisits ?: 0,
            guestVisitsBalance = from.guestVisitsBalance ?: 0,
            totalVisitsCount = from.totalVisitsCount ?: 0,
            visitsBalance = from.visitsBalance ?: 0,
            services = from.services ?: listOf(),
            type = from.type ?: "",
            freezeBalance = from.freezeBalance ?: 0
        )
    }

    /**
     * Each of the four fields falls back to "" when missing. Order and list length are kept
     * one-to-one.
     */
    override fun mapPromotions(from: List<PromotionsDto>): List<Promotions> {
       return from.map {
           Promotions(
               description = it.description ?: "",
               title = it.title ?: "",
               url = it.url ?: "",
               imageUrl = it.imageUrl ?: ""
           )
       }
    }


}
