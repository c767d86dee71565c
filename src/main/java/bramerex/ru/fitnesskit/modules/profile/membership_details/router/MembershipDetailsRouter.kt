package bramerex.ru.fitnesskit.modules.profile.membership_details.router

import bramerex.ru.fitnesskit.modules.profile.membership_details.model.entity.MembershipDetail

/**
 * Navigation from the club card screens.
 */
interface MembershipDetailsRouter {

    /** Opens the freeze picker (count of days) for the card. */
    fun openFreezeModule(id: String, balance: Int, minCount: Int)

    /** Opens the freeze manager (calendar and history) for the card. */
    fun openFreezeModule(membershipDetail: MembershipDetail)

    /** Opens the club cards on sale, to buy the card again. */
    fun openClubCards()

    /**
     * Opens the QR code screen. Unlike the freeze overloads, it takes no card.
     */
    fun openQrCode()
}
