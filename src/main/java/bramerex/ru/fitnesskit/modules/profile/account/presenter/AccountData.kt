package bramerex.ru.fitnesskit.modules.profile.account.presenter

import bramerex.ru.fitnesskit.base.entity.Service
import bramerex.ru.fitnesskit.modules.profile.account.model.entity.BonusInfo
import bramerex.ru.fitnesskit.modules.profile.account.model.entity.Debt
import bramerex.ru.fitnesskit.modules.profile.account.model.entity.Deposit
import bramerex.ru.fitnesskit.modules.profile.account.model.entity.Membership
import bramerex.ru.fitnesskit.modules.profile.account.model.entity.Package
import bramerex.ru.fitnesskit.modules.profile.account.model.entity.PersonalManager
import bramerex.ru.fitnesskit.modules.profile.inputdata.presenter.UserData

/**
 * Everything the profile screens show; commonDebt sums all debts. editableFields are the profile
 * fields the client may only edit (canEditOnly), requiredFields those that must be filled.
 */
class AccountData(
    val userData: UserData,
    val deposits: List<Deposit>,
    val memberships: List<Membership>,
    val packages: List<Package>,
    val services: List<Service>,
    val debts: List<Debt>,
    val commonDebt: Float,
    val bonusInfo: BonusInfo?,
    val personalManager: PersonalManager?,
    val editableFields: List<String>?,
    val requiredFields: List<String>?
) {
    /**
     * Only another name for editableFields. It is null when the server sent no editable_fields.
     */
    val canEditOnly: List<String>?
        get() = editableFields
}
