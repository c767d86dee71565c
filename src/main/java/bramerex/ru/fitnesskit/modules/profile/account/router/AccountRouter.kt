/*
 * Declares the screens the account module can open, each method naming one destination and the
 * data that screen needs. Callers depend only on this interface, and AccountRouterImpl performs
 * the actual fragment transitions.
 */
package bramerex.ru.fitnesskit.modules.profile.account.router

import bramerex.ru.fitnesskit.base.entity.Service
import bramerex.ru.fitnesskit.modules.profile.account.model.entity.Deposit
import bramerex.ru.fitnesskit.modules.profile.account.model.entity.Membership
import bramerex.ru.fitnesskit.modules.profile.account.model.entity.PersonalManager
import bramerex.ru.fitnesskit.modules.profile.account.presenter.item.BonusInfoItem
import bramerex.ru.fitnesskit.modules.profile.account2.profile_status_pullup.view.EditProfileStatusCallback
import bramerex.ru.fitnesskit.modules.profile.account2.view.AccountFragment2

interface AccountRouter {

    fun openChangeProfile(requiredFields: List<String>, editableFields: List<String>)

    fun openMembership(id: String)

    fun openPurchasedServices(services: List<Service>)

    fun openEditPullup(quote: String, callback: EditProfileStatusCallback)

    fun openScheduleWithService(service: Service)

    fun openAllHistory()

    fun openTrainingsHistory()

    fun openVisitsHistory()

    /**
     * Opens a single deposit from its separate fields, unlike openDepositDetails2, which takes
     * whole Deposit entities.
     */
    fun openDepositDetails(id: String, name: String, balance: String, bonus: Boolean, tin: String)

    fun openServiceCoaches(service: Service)

    /**
     * The default of false lives only here: Kotlin overrides cannot redeclare it, so every caller
     * that omits the flag gets false, whichever implementation runs.
     */
    fun openDepositDetails2(deposits: List<Deposit>, isBonusDeposit: Boolean = false)

    fun openMembership2(memberships: List<Membership>)

    fun openMoreFragment()

    fun openDebtsFragment()

    fun openBonusInfo(item: BonusInfoItem)

    /**
     * The listener is handed to the family screen, which can then notify the account screen when
     * the user changes.
     */
    fun openMyFamily(listener: AccountFragment2.UserChangedListener)

    fun openPersonalManager(item: PersonalManager)

    fun openAccountSettings()
}
