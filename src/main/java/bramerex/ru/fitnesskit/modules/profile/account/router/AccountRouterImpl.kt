/*
 * Turns each route request into a newly built destination fragment and passes it to the
 * fragmentNavigator of the held BaseView. Most routes push the fragment with changeFragment. The
 * status editor is shown in a pull-up instead, and the "more" route resets the back stack before
 * navigating. Where a destination needs a callback, the callback is attached before the fragment
 * is handed over. Beyond that view reference, the router keeps no state of its own.
 */
package bramerex.ru.fitnesskit.modules.profile.account.router

import bramerex.ru.fitnesskit.base.BaseView
import bramerex.ru.fitnesskit.base.entity.Service
import bramerex.ru.fitnesskit.modules.history.trainings.view.HistoryOfTrainingsFragment
import bramerex.ru.fitnesskit.modules.history.trainings_and_visits.HistoryOfLessonsAndVisitsFragment
import bramerex.ru.fitnesskit.modules.history.visits.view.HistoryOfVisitsFragment
import bramerex.ru.fitnesskit.modules.profile.account.model.entity.Deposit
import bramerex.ru.fitnesskit.modules.profile.account.model.entity.Membership
import bramerex.ru.fitnesskit.modules.profile.account.model.entity.PersonalManager
import bramerex.ru.fitnesskit.modules.profile.account.presenter.item.BonusInfoItem
import bramerex.ru.fitnesskit.modules.profile.account2.profile_status_pullup.view.EditProfileStatusCallback
import bramerex.ru.fitnesskit.modules.profile.account2.profile_status_pullup.view.EditProfileStatusFragment
import bramerex.ru.fitnesskit.modules.profile.account2.view.AccountFragment2
import bramerex.ru.fitnesskit.modules.profile.account2.view.PurchasedServicesFragment
import bramerex.ru.fitnesskit.modules.profile.account_settings.view.AccountSettingsFragment
import bramerex.ru.fitnesskit.modules.profile.debts.view.DebtsFragment
import bramerex.ru.fitnesskit.modules.profile.deposit.view.DepositFragment
import bramerex.ru.fitnesskit.modules.profile.deposit.view.DepositFragment2
import bramerex.ru.fitnesskit.modules.profile.inputdata.view.UserInputDataFragment2
import bramerex.ru.fitnesskit.modules.profile.loyalty.view.LoyaltyFragment
import bramerex.ru.fitnesskit.modules.profile.membership_details.view.MembershipDetailsFragment
import bramerex.ru.fitnesskit.modules.profile.membership_details.view.MembershipDetailsFragment2
import bramerex.ru.fitnesskit.modules.profile.my_family.view.MyFamilyFragment
import bramerex.ru.fitnesskit.modules.profile.personal_manager.view.PersonalManagerFragment
import bramerex.ru.fitnesskit.modules.profile.service_coaches.view.ServiceCoachesFragment
import bramerex.ru.fitnesskit.modules.schedule.timetable.view.TimeTableFragment

/**
 * Every method reads fragmentNavigator from this view at call time. The router therefore works
 * only while that view can still navigate.
 */
class AccountRouterImpl(

        val fragment: BaseView

) : AccountRouter {

    /**
     * The argument order differs from this method's signature: editableFields is passed before
     * requiredFields. Keep this swap in mind when changing either side, because both are
     * List<String> and a mix-up would still compile.
     */
    override fun openChangeProfile(requiredFields: List<String>, editableFields: List<String>) {
        fragment.fragmentNavigator.changeFragment(
                UserInputDataFragment2.newInstance("", false, editableFields, requiredFields, "EDIT")
        )
    }

    override fun openMembership(id: String) {
        fragment.fragmentNavigator.changeFragment(
                MembershipDetailsFragment.newInstance(id)
        )
    }

    override fun openPurchasedServices(services: List<Service>) {
        fragment.fragmentNavigator.changeFragment(
                PurchasedServicesFragment.newInstance(services)
        )
    }

    /**
     * Unlike openMembership, this hands over the full list of entities plus a fixed string
     * argument, instead of a single id.
     */
    override fun openMembership2(memberships: List<Membership>) {
        fragment.fragmentNavigator.changeFragment(
                MembershipDetailsFragment2.newInstance(memberships, "client_app")
        )
    }

    /**
     * The status editor opens as a pull-up over the current screen rather than replacing it.
     */
    override fun openEditPullup(quote: String, callback: EditProfileStatusCallback) {
        val edit = EditProfileStatusFragment.newInstance(quote)
        // The callback is set on the instance before it is shown, so the pull-up can report a
        // changed status from its first moment on screen.
        edit.setOnStatusChangedListener(callback)
        fragment.fragmentNavigator.showInPullUp(edit)
    }

    override fun openScheduleWithService(service: Service) {
        val schedule = TimeTableFragment()
        // the service is not applied to the schedule
        fragment.fragmentNavigator.changeFragment(schedule)
    }

    override fun openAllHistory() {
        fragment.fragmentNavigator.changeFragment(HistoryOfLessonsAndVisitsFragment())
    }

    override fun openTrainingsHistory() {
        fragment.fragmentNavigator.changeFragment(HistoryOfTrainingsFragment())
    }

    override fun openVisitsHistory() {
        fragment.fragmentNavigator.changeFragment(HistoryOfVisitsFragment())
    }

    override fun openDepositDetails(id: String, name: String, balance: String, bonus: Boolean, tin: String) {
        fragment.fragmentNavigator.changeFragment(DepositFragment.newInstance(id, name, balance, bonus, tin))
    }

    override fun openServiceCoaches(service: Service) {
        fragment.fragmentNavigator.changeFragment(ServiceCoachesFragment.newInstance(service))
    }

    /**
     * isBonusDeposit has no default here. A caller that omits it through the interface receives
     * false from AccountRouter's declaration.
     */
    override fun openDepositDetails2(deposits: List<Deposit>, isBonusDeposit: Boolean) {
        fragment.fragmentNavigator.changeFragment(DepositFragment2.newInstance(deposits, isBonusDeposit))
    }

    override fun openMoreFragment() {
        // The back stack is cleared first, so the new More screen starts from the bottom of the
        // stack instead of stacking on top of the account screens.
        fragment.fragmentNavigator.clearBackstackToBottom()
        fragment.fragmentNavigator.navigateToMoreNewInstance()
    }

    override fun openDebtsFragment() {
        fragment.fragmentNavigator.changeFragment(DebtsFragment())
    }

    override fun openBonusInfo(item: BonusInfoItem) {
        val loyaltyFragment = LoyaltyFragment.newInstance(item)
        fragment.fragmentNavigator.changeFragment(loyaltyFragment)
    }

    override fun openMyFamily(listener: AccountFragment2.UserChangedListener) {
        val myFamilyFragment = MyFamilyFragment()
        // The listener must be attached before changeFragment. Otherwise the family screen could
        // start without anyone to notify about user changes.
        myFamilyFragment.initCallback(listener)
        fragment.fragmentNavigator.changeFragment(myFamilyFragment)
    }

    override fun openPersonalManager(item: PersonalManager) {
        fragment.fragmentNavigator.changeFragment(PersonalManagerFragment.newInstance(item))
    }

    override fun openAccountSettings() {
        fragment.fragmentNavigator.changeFragment(AccountSettingsFragment())
    }
}
