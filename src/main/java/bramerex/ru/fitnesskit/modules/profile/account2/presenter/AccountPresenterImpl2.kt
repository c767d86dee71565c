/*
 * Runs the account screen: it asks the interactor for the profile, and gets the result back
 * through receiveAccountData. That result is stored in accountData, and the mapped items are sent
 * to the view. Until that first callback, the view shows default items built from the current
 * User, and the progress bar is visible. Most click handlers only forward to the router. The
 * membership, services and deposit handlers depend on the stored data and do nothing while it is
 * still null.
 */
package bramerex.ru.fitnesskit.modules.profile.account2.presenter

import android.content.Context

import com.google.gson.Gson

import bramerex.ru.fitnesskit.app.FitnessKitApp
import bramerex.ru.fitnesskit.base.BasePresenter
import bramerex.ru.fitnesskit.base.entity.Service
import bramerex.ru.fitnesskit.modules.history.HistoryScreenType
import bramerex.ru.fitnesskit.modules.history.HistorySettings
import bramerex.ru.fitnesskit.modules.profile.ProfileSettings
import bramerex.ru.fitnesskit.modules.profile.account.model.entity.PersonalManager
import bramerex.ru.fitnesskit.modules.profile.account.model.interactor.AccountInteractor
import bramerex.ru.fitnesskit.modules.profile.account.model.interactor.AccountInteractorOutput
import bramerex.ru.fitnesskit.modules.profile.account.presenter.AccountData
import bramerex.ru.fitnesskit.modules.profile.account.presenter.AccountPresenter
import bramerex.ru.fitnesskit.modules.profile.account.presenter.item.BonusInfoItem
import bramerex.ru.fitnesskit.modules.profile.account.router.AccountRouter
import bramerex.ru.fitnesskit.modules.profile.account2.profile_status_pullup.view.EditProfileStatusCallback
import bramerex.ru.fitnesskit.modules.profile.account2.view.AccountFragment2
import bramerex.ru.fitnesskit.modules.profile.account2.view.AccountView2
import bramerex.ru.fitnesskit.modules.schedule.timetable.filter.old.model.Filter
import bramerex.ru.fitnesskit.user.User
import bramerex.ru.fitnesskit.user.UserFamily

class AccountPresenterImpl2(
    interactor: AccountInteractor,
    private val accountMapper: AccountMapper,
    private val router: AccountRouter
) : BasePresenter<AccountView2, AccountInteractor>(interactor), AccountPresenter,
    AccountInteractorOutput {

    /**
     * Null until the interactor first calls receiveAccountData; it is replaced on every later
     * call, so handlers always read the latest response.
     */
    private var accountData: AccountData? = null

    override fun requestProfile(status: Boolean) {
        interactor.requestProfile(status)
        // Only a true status shows the placeholder items and progress bar; the bar is hidden again
        // only in receiveAccountData.
        if (status) {
            view?.showAccountData(accountMapper.defaultItemsMap(User.getInstance()))
            view?.showProgressBar()
        }
    }

    override fun changeProfileClicked() {
        // Before any data has loaded, the change-profile screen requires name and last_name and
        // gets an empty canEditOnly list.
        val requiredFields = accountData?.requiredFields ?: listOf("name", "last_name")
        val canEditOnly = accountData?.canEditOnly ?: listOf()
        router.openChangeProfile(requiredFields, canEditOnly)
    }

    override fun receiveAccountData(data: AccountData, quote: String) {
        accountData = data
        // The quote is passed through to the mapper together with the User instance read at this
        // moment.
        view?.showAccountData(accountMapper.map(data, User.getInstance(), quote))
        view?.hideProgressBar()
    }

    override fun membershipClicked2() {
        accountData?.let { router.openMembership2(it.memberships) }
    }

    override fun purchasedServicesClicked() {
        // When this flag is false, the click is ignored even if data has loaded; the same flag
        // also gates both deposit handlers.
        if (ProfileSettings.IS_MEMBERSHIP_DETAIL_AVAILABLE)
            accountData?.let { router.openPurchasedServices(it.services) }
    }

    override fun depositClicked() {
        if (ProfileSettings.IS_MEMBERSHIP_DETAIL_AVAILABLE)
            // The same deposits list opens here with false, and with true from
            // bonusDepositClicked.
            accountData?.let { router.openDepositDetails2(it.deposits, false) }
    }

    override fun historyClicked() {
        when (HistorySettings.SCREEN_TYPE) {
            HistoryScreenType.ALL -> router.openAllHistory()
            HistoryScreenType.VISITS -> router.openVisitsHistory()
            HistoryScreenType.TRAININGS -> router.openTrainingsHistory()
        }
    }

    override fun exitClicked() {
        // The interactor logs out first, then the cached family is cleared, then navigation
        // happens, so the next screen finds no family left over.
        interactor.exit()
        UserFamily.getInstance().clear()
        router.openMoreFragment()
    }

    override fun commonDebtClicked() {
        router.openDebtsFragment()
    }

    override fun loyaltyClicked(item: BonusInfoItem) {
        router.openBonusInfo(item)
    }

    override fun myFamilyClicked(listener: AccountFragment2.UserChangedListener) {
        router.openMyFamily(listener)
    }

    override fun bonusDepositClicked() {
        if (ProfileSettings.IS_MEMBERSHIP_DETAIL_AVAILABLE)
            accountData?.let { router.openDepositDetails2(it.deposits, true) }
    }

    override fun personalManagerClicked(item: PersonalManager) {
        router.openPersonalManager(item)
    }

    override fun settingsClicked() {
        router.openAccountSettings()
    }

    override fun openEditStatus(quote: String, callback: EditProfileStatusCallback) {
        router.openEditPullup(quote, callback)
    }

    override fun personalSerivceClicked(service: Service) {
        // An id that is empty or all whitespace makes the click do nothing.
        if (service.id.trim().isNotBlank()) {
            router.openServiceCoaches(service)
        }
    }

    override fun groupServiceClicked(service: Service) {
        if (service.id.trim().isNotBlank()) {
            // The shared Filter instance is mutated, so any other holder of it also sees the new
            // serviceId.
            val filter = Filter.getInstance()
            filter.serviceId = service.id
            val json = Gson().toJson(filter)

            // Persist the filter so the schedule opens with this service selected
            val preferences = FitnessKitApp.appContext.getSharedPreferences(
                Filter.FILTER_SHARED_PREFERENCE, Context.MODE_PRIVATE
            )
            val editor = preferences.edit()
            // The key is the same constant as the preferences file name; the value is the whole
            // filter as JSON.
            editor.putString(Filter.FILTER_SHARED_PREFERENCE, json)
            // commit writes synchronously, so the filter is stored before the schedule screen
            // opens and reads it.
            editor.commit()
            router.openScheduleWithService(service)
        }
    }

    /**
     * Same list as the placeholder that requestProfile(true) shows.
     */
    override fun getDefaultItems(): List<Any> {
        return accountMapper.defaultItemsMap(User.getInstance())
    }
}
