package bramerex.ru.fitnesskit.modules.profile.membership_details.presenter

/**
 * Presenter of the (old) club card details screen.
 */
interface MembershipDetailsPresenter {

    /**
     * Fetches the details of one card by its id.
     */
    fun requestMembershipDetails(id: String)

    fun freezeClicked()
}
