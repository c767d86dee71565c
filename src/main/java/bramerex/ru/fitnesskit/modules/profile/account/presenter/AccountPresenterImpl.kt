/*
 * Connects the account screen's view, interactor and router. requestProfile shows a progress bar
 * and asks the interactor for data. The interactor answers through receiveAccountData, which hides
 * the progress bar and passes the mapper's flat item list to the view. Most click handlers forward
 * straight to a router screen, and membership details also depend on a profile setting. Exit
 * clears view and family state before the interactor exits and the router moves on.
 */
package bramerex.ru.fitnesskit.modules.profile.account.presenter

import bramerex.ru.fitnesskit.base.BasePresenter
import bramerex.ru.fitnesskit.base.entity.Service
import bramerex.ru.fitnesskit.modules.profile.ProfileSettings
import bramerex.ru.fitnesskit.modules.profile.account.model.interactor.AccountInteractor
import bramerex.ru.fitnesskit.modules.profile.account.model.interactor.AccountInteractorOutput
import bramerex.ru.fitnesskit.modules.profile.account.presenter.item.BonusInfoItem
import bramerex.ru.fitnesskit.modules.profile.account.presenter.item.DepositItem
import bramerex.ru.fitnesskit.modules.profile.account.router.AccountRouter
import bramerex.ru.fitnesskit.modules.profile.account.view.AccountView
import bramerex.ru.fitnesskit.modules.profile.account2.profile_status_pullup.view.EditProfileStatusCallback
import bramerex.ru.fitnesskit.user.UserFamily

@Deprecated("Use AccountPresenterImpl2")
class AccountPresenterImpl(interactor: AccountInteractor,
                           private val userDataProfileMapper: UserDataProfileMapper,
                           private val router: AccountRouter
): BasePresenter<AccountView, AccountInteractor>(interactor),
    AccountPresenter, AccountInteractorOutput {

    /**
     * Returns no default items, so the view only gets content through receiveAccountData.
     */
    override fun getDefaultItems(): List<Any> {
        return emptyList()
    }

    /**
     * Closes the progress bar that requestProfile opened, then shows the mapped row list.
     */
    override fun receiveAccountData(data: AccountData, quote: String) {
        view?.hideProgressBar()
        view?.showAccountData(userDataProfileMapper.map(data))
    }

    override fun loyaltyClicked(item: BonusInfoItem) {
        router.openBonusInfo(item)
    }

    /**
     * Progress is shown before the request so that the matching hideProgressBar in
     * receiveAccountData closes it when the interactor answers.
     */
    override fun requestProfile(status: Boolean) {
        view?.showProgressBar()
        interactor.requestProfile()
    }


    override fun membershipClicked(id: String) {
        // When IS_MEMBERSHIP_DETAIL_AVAILABLE is false, the click is ignored and no screen opens.
        if (ProfileSettings.IS_MEMBERSHIP_DETAIL_AVAILABLE) {
                router.openMembership(id)
        }
    }

    override fun settingsClicked() {

    }

    /**
     * Runs in a fixed order: clear the view backstack, empty the shared UserFamily instance, let
     * the interactor exit, then open the more fragment.
     */
    override fun exitClicked() {
        view.clearBackstack()
        UserFamily.instance.clear()
        interactor.exit()
        router.openMoreFragment()
    }

    override fun changeProfileClicked() {
        // Opens the profile editor with two empty lists as its starting data.
        router.openChangeProfile(emptyList(), emptyList())

    }

    override fun openEditStatus(quote: String, callback: EditProfileStatusCallback) {
       router.openEditPullup(quote, callback)
    }

    override fun groupServiceClicked(service: Service) {
        router.openScheduleWithService(service)
    }

    override fun commonDebtClicked() {
        router.openDebtsFragment()
    }

    override fun personalSerivceClicked(service: Service) {
        router.openServiceCoaches(service)
    }

    override fun depositClicked(depositItem: DepositItem) {
        // Passes the item's fields one by one: id, name, amount, bonus flag and tin.
        router.openDepositDetails(depositItem.id, depositItem.name, depositItem.amount,
                depositItem.bonus, depositItem.tin)
    }
}
