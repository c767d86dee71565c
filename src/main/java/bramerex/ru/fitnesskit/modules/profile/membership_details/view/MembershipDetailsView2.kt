/*
 * Declares the screen contract that keeps the current card id in the view's arguments. The
 * contract also reports a cancelled recurrent id and shows a MembershipDetail together with text
 * about its visits.
 */
package bramerex.ru.fitnesskit.modules.profile.membership_details.view

import bramerex.ru.fitnesskit.base.BaseView
import bramerex.ru.fitnesskit.modules.profile.membership_details.model.entity.MembershipDetail

interface MembershipDetailsView2 : BaseView {

    fun getCurrentCardIdFromArguments(): String

    fun recurrentIsCanceled(canceledId: String)

    fun saveCurrentClubCardIdInArguments(membershipId: String)

    fun showData(data: MembershipDetail)

    fun showVisits(text: String, data: MembershipDetail)

}
