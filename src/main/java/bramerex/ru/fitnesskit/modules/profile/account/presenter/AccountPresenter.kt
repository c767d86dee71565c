/*
 * Declares what a profile screen's view can call: one call to load the profile, handlers that each
 * answer one user action, and a source of default list items. Members with empty bodies are
 * optional no-ops, so an implementation overrides only the actions its screen offers.
 */
package bramerex.ru.fitnesskit.modules.profile.account.presenter

import bramerex.ru.fitnesskit.base.entity.Service
import bramerex.ru.fitnesskit.modules.profile.account.model.entity.PersonalManager
import bramerex.ru.fitnesskit.modules.profile.account.presenter.item.BonusInfoItem
import bramerex.ru.fitnesskit.modules.profile.account.presenter.item.DepositItem
import bramerex.ru.fitnesskit.modules.profile.account2.profile_status_pullup.view.EditProfileStatusCallback
import bramerex.ru.fitnesskit.modules.profile.account2.view.AccountFragment2

interface AccountPresenter {
    /**
     * status defaults to true, so callers may call requestProfile() with no argument.
     */
    fun requestProfile(status: Boolean = true)
    fun changeProfileClicked()
    fun openEditStatus(quote: String, callback: EditProfileStatusCallback)
    fun personalSerivceClicked(service: Service)
    /**
     * The default body does nothing, so a membership click is dropped unless an implementation
     * overrides it.
     */
    fun membershipClicked(id: String) {}
    fun groupServiceClicked(service: Service)
    fun depositClicked(depositItem: DepositItem) {}
    fun membershipClicked2() {}
    fun exitClicked()
    fun settingsClicked()
    fun commonDebtClicked()
    fun depositClicked() {}
    fun historyClicked() {}
    fun loyaltyClicked(item: BonusInfoItem)
    fun purchasedServicesClicked() {}
    fun bonusDepositClicked() {}
    fun myFamilyClicked(listener: AccountFragment2.UserChangedListener) {}
    fun personalManagerClicked(item: PersonalManager) {}
    /**
     * Items are typed as Any, so one list can hold rows of unrelated item classes.
     */
    fun getDefaultItems(): List<Any>
}
