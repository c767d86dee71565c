package bramerex.ru.fitnesskit.modules.profile.membership_details.view

import java.util.Date

/**
 * One card of the memberships carousel; additionText holds the visits left once details arrive.
 */
class MembershipCardViewModel(
    val id: String,
    val name: String,
    val status: String?,
    val endDate: Date?,
    var additionText: String?,
    val isPerpetual: Boolean
)
