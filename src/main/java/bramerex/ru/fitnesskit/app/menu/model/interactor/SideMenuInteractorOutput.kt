package bramerex.ru.fitnesskit.app.menu.model.interactor

import bramerex.ru.fitnesskit.modules.profile.account.model.dto.MembershipDto
import bramerex.ru.fitnesskit.modules.profile.club_cards.model.entity.Membership

/**
 * Every callback runs on the main thread, as SideMenuInteractorImpl observes each result there.
 */
interface SideMenuInteractorOutput {

    /**
     * Count of the user's unread notifications.
     */
    fun receivedUnreadMessagesCount(count: Int)

    /**
     * Count of unread chat messages; only reported when there are some.
     */
    fun newChatMessagesAvailable(count: Int)

    /**
     * Count of clients in the selected club now.
     */
    fun clientCountReceived(count: Int)

    /**
     * Cards the selected club sells.
     */
    fun clubGoodsReceived(clubMemberships: List<Membership>)

    /**
     * The client's own memberships.
     */
    fun accountProfileReceived(memberships: List<MembershipDto>)

    /**
     * Count of the trainer's appointments that still wait for an answer.
     */
    fun receivedTrainerAppointments(unresolvedAppointments: Int)
}
