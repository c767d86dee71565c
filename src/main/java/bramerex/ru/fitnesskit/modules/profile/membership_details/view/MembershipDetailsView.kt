package bramerex.ru.fitnesskit.modules.profile.membership_details.view

import bramerex.ru.fitnesskit.base.BaseView

/**
 * View of the (old) club card details screen.
 */
interface MembershipDetailsView : BaseView {

    fun showData(data: List<Any>)

    /**
     * Tells the view which card's auto-renewal was cancelled.
     */
    fun recurrentIsCanceled(id: String)
}
