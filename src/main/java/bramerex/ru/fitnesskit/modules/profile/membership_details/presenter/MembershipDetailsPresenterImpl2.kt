/*
 * Presents one club card's details. It asks the interactor for a card by id, keeps the reply and
 * hands it to the view, and routes the card menu to the renewal, QR code and freeze screens.
 * Cancelling auto-renewal goes to the interactor, whose success or error callback shows a dialog.
 * The progress bar shown before each request is hidden in each reply path.
 */
package bramerex.ru.fitnesskit.modules.profile.membership_details.presenter

import bramerex.ru.fitnesskit.R
import bramerex.ru.fitnesskit.base.BasePresenter
import bramerex.ru.fitnesskit.base.ResourcesProvider
import bramerex.ru.fitnesskit.modules.profile.membership_details.model.entity.MembershipDetail
import bramerex.ru.fitnesskit.modules.profile.membership_details.model.interactor.MembershipDetailsInteractor
import bramerex.ru.fitnesskit.modules.profile.membership_details.model.interactor.MembershipDetailsInteractorOutput
import bramerex.ru.fitnesskit.modules.profile.membership_details.router.MembershipDetailsRouter
import bramerex.ru.fitnesskit.modules.profile.membership_details.view.MembershipDetailsView2

/**
 * Presenter of the club cards carousel: keeps the card whose details were received last, so the
 * card menu (freeze, cancel auto-renewal) acts on the card shown.
 */
class MembershipDetailsPresenterImpl2(
    interactor: MembershipDetailsInteractor,
    private val resourcesProvider: ResourcesProvider,
    private val router: MembershipDetailsRouter
) : BasePresenter<MembershipDetailsView2, MembershipDetailsInteractor>(interactor),
    MembershipDetailsPresenter2,
    MembershipDetailsInteractorOutput {

    /**
     * The last card received. freezeClicked does nothing while it is null, as it is after
     * removeSavedObject.
     */
    private var details: MembershipDetail? = null

    /** The card whose auto-renewal is being cancelled: the one saved by the carousel, else the one shown. */
    private var canceledId = ""

    override fun requestMembershipDetails(id: String) {
        view?.showProgressBar()
        interactor.requestMembershipDetail(id)
    }

    override fun receiveData(data: MembershipDetail) {
        details = data
        view?.hideProgressBar()
        view?.showData(data)
    }

    // Only single cards are requested here.
    override fun receiveData(data: List<MembershipDetail>) {
    }

    override fun errorReceiveData() {
        view?.hideProgressBar()
    }

    override fun renewClicked() {
        router.openClubCards()
    }

    override fun cancelRecurrentClicked() {
        // If the view is gone or gives an empty id, the shown card's id is used: arguments "" and
        // a details id of "42" give "42".
        canceledId = view?.getCurrentCardIdFromArguments().orEmpty().ifEmpty { details?.id.orEmpty() }
        // When neither id is known there is no request and no progress bar.
        if (canceledId.isEmpty()) return
        view?.showProgressBar()
        interactor.cancelRecurrent(canceledId)
    }

    override fun qrCodeClicked() {
        router.openQrCode()
    }

    override fun freezeClicked() {
        details?.let { router.openFreezeModule(it) }
    }

    override fun successCancelRecurrent() {
        view?.hideProgressBar()
        view?.showDialog(message = resourcesProvider.getString(R.string.cancel_recurrent_is_successful))
        // Reports canceledId, kept from the click, so the view learns which card was cancelled
        // even if another card was received in between.
        view?.recurrentIsCanceled(canceledId)
    }

    override fun errorCancelRecurrent() {
        view?.hideProgressBar()
        view?.showDialog(message = resourcesProvider.getString(R.string.cancel_recurrent_is_not_successful))
    }

    override fun removeSavedObject() {
        details = null
    }
}
