package bramerex.ru.fitnesskit.modules.profile.membership_details.presenter.item

import bramerex.ru.fitnesskit.modules.profile.account.model.entity.Status

/**
 * Head row of the club card details: name, status, end date, days and visits left.
 */
class MembershipInfoItem(
    val name: String,
    endDate: String,
    val status: Status?,
    val id: String,
    val daysLeft: String,
    val totalVisits: String,
    val visitsBalance: String
) {
    /** The end date as the layout shows it. */
    val date = endDate
}
