/*
 * Routes from the club card screens through the navigator of the view it is built with: to one of
 * two freeze screens (by id, balance and minimum, or by the whole card), to the club cards on
 * sale, or to the QR code.
 */
package bramerex.ru.fitnesskit.modules.profile.membership_details.router

import bramerex.ru.fitnesskit.base.BaseView
import bramerex.ru.fitnesskit.modules.profile.freeze2.view.Freeze2Fragment
import bramerex.ru.fitnesskit.modules.profile.freeze3.view.Freeze3Fragment
import bramerex.ru.fitnesskit.modules.profile.membership_details.model.entity.MembershipDetail

/**
 * The view's navigator is read anew on each call, so it must be available whenever a route is
 * taken.
 */
class MembershipDetailsRouterImpl(private val view: BaseView) : MembershipDetailsRouter {

    override fun openFreezeModule(id: String, balance: Int, minCount: Int) {
        view.fragmentNavigator.changeFragment(Freeze2Fragment.newInstance(id, balance, minCount))
    }

    override fun openFreezeModule(membershipDetail: MembershipDetail) {
        view.fragmentNavigator.changeFragment(Freeze3Fragment.newInstance(membershipDetail))
    }

    override fun openClubCards() {
        view.fragmentNavigator.navigateToClubCards()
    }

    override fun openQrCode() {
        view.fragmentNavigator.navigateToQRCode()
    }
}
