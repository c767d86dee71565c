/*
 * Converts an AccountResponse from the network layer into the AccountData model used by the
 * presenter. Every null field is replaced with an empty string, zero, false or an empty list.
 * Deposits, memberships, packages and debts are dropped when their key id is blank. Services are
 * always kept. Bonus info and the personal manager become null when their key field is empty. The
 * total debt is summed from the raw debt list before any debts are filtered out.
 */
package bramerex.ru.fitnesskit.modules.profile.account.model.mapper

import java.util.Date

import bramerex.ru.fitnesskit.base.dto.ServiceDto
import bramerex.ru.fitnesskit.base.entity.Service
import bramerex.ru.fitnesskit.modules.profile.account.model.dto.AccountResponse
import bramerex.ru.fitnesskit.modules.profile.account.model.dto.BonusInfoDto
import bramerex.ru.fitnesskit.modules.profile.account.model.dto.DebtDto
import bramerex.ru.fitnesskit.modules.profile.account.model.dto.DepositDto
import bramerex.ru.fitnesskit.modules.profile.account.model.dto.MembershipDto
import bramerex.ru.fitnesskit.modules.profile.account.model.dto.PackageDto
import bramerex.ru.fitnesskit.modules.profile.account.model.dto.PersonalManagerDto
import bramerex.ru.fitnesskit.modules.profile.account.model.entity.BonusInfo
import bramerex.ru.fitnesskit.modules.profile.account.model.entity.Debt
import bramerex.ru.fitnesskit.modules.profile.account.model.entity.Deposit
import bramerex.ru.fitnesskit.modules.profile.account.model.entity.Membership
import bramerex.ru.fitnesskit.modules.profile.account.model.entity.Package
import bramerex.ru.fitnesskit.modules.profile.account.model.entity.PersonalManager
import bramerex.ru.fitnesskit.modules.profile.account.presenter.AccountData
import bramerex.ru.fitnesskit.modules.profile.inputdata.presenter.UserData

internal class AccountDtoMapperImpl : AccountDtoMapper {

    override fun map(response: AccountResponse): AccountData {
        // Sums cost over every debt DTO and counts a null cost as 0. Costs 100, null and 50 give
        // 150. Debts that mapDebt later drops still add to this total.
        var commonDebt = 0f
        response.debts?.forEach { commonDebt += it.cost ?: 0f }
        // userData is always a fresh default UserData and is not filled from the response. Each
        // null list in the response becomes an empty list. Services use map rather than mapNotNull
        // because mapService never returns null.
        return AccountData(
            userData = UserData(),
            deposits = response.deposits?.mapNotNull { depositDto ->
                mapDeposit(depositDto)
            } ?: listOf(),
            memberships = response.memberships?.mapNotNull { subscriptionDto ->
                mapMembership(subscriptionDto)
            } ?: listOf(),
            packages = response.packages?.mapNotNull { packageDto ->
                mapPackage(packageDto)
            } ?: listOf(),
            services = response.services?.map { serviceDto ->
                mapService(serviceDto)
            } ?: listOf(),
            debts = response.debts?.mapNotNull {
                // A debt dropped here for a blank documentId is still counted in commonDebt, so
                // the total can exceed the sum of the listed debts.
                mapDebt(it)
            } ?: listOf(),
            commonDebt = commonDebt,
            bonusInfo = mapBonusInfo(response.bonusInfo),
            personalManager = mapPersonalManager(response.personalManager),
            editableFields = response.editableFields,
            requiredFields = response.requiredFields
        )
    }

    /**
     * Fills missing text with "", balance with 0 and flags with false, and passes tin through as
     * is. Returns null when the id is null, empty or whitespace, so mapNotNull removes the
     * deposit.
     */
    private fun mapDeposit(dto: DepositDto): Deposit? {
        val model = Deposit(
            id = dto.id ?: "",
            name = dto.name ?: "",
            balance = dto.balance ?: 0f,
            bonus = dto.bonus ?: false,
            isRefillBlocked = dto.is_refill_blocked ?: false,
            tin = dto.tin
        )
        return if (model.id.isBlank()) null else model
    }

    /**
     * endDate is passed through unchanged. As with deposits, a blank id yields null and the
     * membership is dropped.
     */
    private fun mapMembership(dto: MembershipDto): Membership? {
        val model = Membership(
            id = dto.id ?: "",
            name = dto.name ?: "",
            status = dto.status ?: "",
            endDate = dto.endDate,
            isPerpetual = dto.isPerpetual ?: false
        )
        return if (model.id.isBlank()) null else model
    }

    /**
     * Never returns null, so a service without an id is kept with an empty id.
     */
    private fun mapService(dto: ServiceDto): Service {
        val model = Service(
            id = dto.id ?: "",
            name = dto.name ?: "",
            status = dto.status ?: "",
            count = dto.count ?: 0.0,
            duration = dto.duration ?: 0,
            endDate = dto.endDate,
            type = dto.type ?: ""
        )
        return model
    }

    /**
     * A null count becomes 0.0. A blank id drops the package.
     */
    private fun mapPackage(dto: PackageDto): Package? {
        val model = Package(
            id = dto.id ?: "",
            name = dto.name ?: "",
            status = dto.status ?: "",
            count = dto.count ?: 0.0,
            endDate = dto.endDate
        )
        return if (model.id.isBlank()) null else model
    }

    /**
     * A missing date becomes the current time at the moment of mapping. The DTO name is stored as
     * transaction. A blank documentId drops the debt.
     */
    private fun mapDebt(dto: DebtDto): Debt? {
        val model = Debt(
            documentId = dto.documentId ?: "",
            cost = dto.cost ?: 0f,
            transaction = dto.name ?: "",
            date = dto.date ?: Date()
        )
        return if (model.documentId.isBlank()) null else model
    }

    /**
     * balance is turned into text: 12.5f gives "12.5", and a missing value gives "0.0". A null dto
     * or an empty currentStatus yields null. Because isEmpty is used, a whitespace-only status is
     * kept.
     */
    private fun mapBonusInfo(dto: BonusInfoDto?): BonusInfo? {
        val model = BonusInfo(
            balance = dto?.balance?.toString() ?: 0f.toString(),
            currentStatus = dto?.currentStatus ?: "",
            nextMonthStatus = dto?.nextMonthStatus ?: "",
            discount = dto?.discount ?: "",
            purchases = dto?.purchases ?: 0f,
            statuses = dto?.statuses ?: listOf()
        )
        return if (model.currentStatus.isEmpty()) null else model
    }

    /**
     * A null dto or an empty crmId yields null. A whitespace-only crmId passes, since the check is
     * isEmpty, not isBlank.
     */
    private fun mapPersonalManager(dto: PersonalManagerDto?): PersonalManager? {
        val model = PersonalManager(
            crmId = dto?.crmId ?: "",
            name = dto?.name ?: "",
            lastName = dto?.lastName ?: "",
            secondName = dto?.secondName ?: "",
            imageUrl = dto?.imageUrl ?: "",
            phone = dto?.phone ?: "",
            email = dto?.email ?: ""
        )
        return if (model.crmId.isEmpty()) null else model
    }

}
