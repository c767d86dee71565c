/*
 * Parcelable holder of the client's debts, deposits, memberships, services and personal manager.
 * Every field has a default, so a holder built without data still gives non-null lists and a
 * PersonalManager().
 */
package bramerex.ru.fitnesskit.screens.new_more.items_bottom_sheet.base.domain

import android.os.Parcelable
import bramerex.ru.fitnesskit.base.entity.Service
import bramerex.ru.fitnesskit.modules.profile.account.model.entity.Debt
import bramerex.ru.fitnesskit.modules.profile.account.model.entity.Deposit
import bramerex.ru.fitnesskit.modules.profile.account.model.entity.Membership
import bramerex.ru.fitnesskit.modules.profile.account.model.entity.PersonalManager
import kotlinx.parcelize.Parcelize

/**
 * The client's account as the "personal" bottom sheet gets it in its arguments.
 */
@Parcelize
class FullAccountData(
    val debtList: List<Debt> = emptyList(),
    val myDeposits: List<Deposit> = emptyList(),
    val myMemberships: List<Membership> = emptyList(),
    val myServices: List<Service> = emptyList(),
    val personalManager: PersonalManager = PersonalManager()
) : Parcelable {
    /**
     * Read-only aliases of the constructor fields with no state of their own; Parcelize writes
     * only the five constructor properties.
     */
    val debts: List<Debt> get() = debtList
    val deposits: List<Deposit> get() = myDeposits
    val memberships: List<Membership> get() = myMemberships
    val services: List<Service> get() = myServices
}
