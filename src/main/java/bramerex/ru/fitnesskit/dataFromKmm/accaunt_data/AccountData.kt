package bramerex.ru.fitnesskit.dataFromKmm.accaunt_data

import bramerex.ru.fitnesskit.dataFromKmm.accaunt_data.account_response.Debt
import bramerex.ru.fitnesskit.dataFromKmm.accaunt_data.account_response.Membership
import bramerex.ru.fitnesskit.dataFromKmm.accaunt_data.account_response.PersonalManager
import bramerex.ru.fitnesskit.dataFromKmm.accaunt_data.account_response.Service
import bramerex.ru.fitnesskit.modules.profile.account.model.entity.Deposit

/**
 * Non-null form of AccountDataDto. The no-argument form is the empty account of a guest or of a
 * failed request.
 */
data class AccountData(
    val debts: List<Debt> = listOf(),
    val deposits: List<Deposit> = listOf(),
    val memberships: List<Membership> = listOf(),
    val services: List<Service> = listOf(),
    val personal_manager: PersonalManager = PersonalManager()
)
