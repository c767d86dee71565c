/*
 * Ties the card details view to the interactor and router: it asks the interactor for data and
 * receives the answers itself through the MembershipDetailsInteractorOutput callbacks. The last
 * loaded card is kept in details and reused by the freeze click and the cancel success callback.
 * Every view call uses a safe call, so callbacks arriving while no view is attached do nothing.
 */
package bramerex.ru.fitnesskit.modules.profile.membership_details.presenter

import bramerex.ru.fitnesskit.R
import bramerex.ru.fitnesskit.app.FitnessKitApp
import bramerex.ru.fitnesskit.base.BasePresenter
import bramerex.ru.fitnesskit.modules.profile.membership_details.model.entity.MembershipDetail
import bramerex.ru.fitnesskit.modules.profile.membership_details.model.interactor.MembershipDetailsInteractor
import bramerex.ru.fitnesskit.modules.profile.membership_details.model.interactor.MembershipDetailsInteractorOutput
import bramerex.ru.fitnesskit.modules.profile.membership_details.router.MembershipDetailsRouter
import bramerex.ru.fitnesskit.modules.profile.membership_details.view.MembershipDetailsView

/**
 * Presenter подробной статистики по клубной карте
 *
 * @property membershipDetailUIMapper экземпляр маппера данных в UI-составляющие
 */
class MembershipDetailsPresenterImpl(
    interactor: MembershipDetailsInteractor,
    private val membershipDetailUIMapper: MembershipDetailUIMapper,
    private val router: MembershipDetailsRouter
) : BasePresenter<MembershipDetailsView, MembershipDetailsInteractor>(interactor),
    MembershipDetailsPresenter,
    MembershipDetailsInteractorOutput {

    /**
     * Null until the first receiveData; successCancelRecurrent reads its id with a non-null
     * assertion, so a card must have loaded before a cancel succeeds.
     */
    private var details: MembershipDetail? = null


    override fun freezeClicked() {
        details?.let {
            router.openFreezeModule(it.id, it.freezeBalance, it.minFreezeCount)
        }
    }

    /**
     * The progress bar is hidden in receiveData, errorReceiveData or the cancel callbacks.
     */
    override fun requestMembershipDetails(id: String) {
        view?.showProgressBar()
        interactor.requestMembershipDetail(id)
    }

    /**
     * Получение ответа сервера с подробной информацией по клубной карте
     * Отображение данных
     *
     * @param data подробная информация по клубной карте
     */
    override fun receiveData(data: MembershipDetail) {
        // Stored before rendering so later clicks act on the card now on screen.
        details = data
        view?.hideProgressBar()
        view?.showData(data = membershipDetailUIMapper.map(from = data))
    }

    // не используется
    override fun receiveData(data: List<MembershipDetail>) {
        //Nothing
    }

    /**
     * Only hides progress; no message is shown for a load failure.
     */
    override fun errorReceiveData() {
        view?.hideProgressBar()
    }

    override fun successCancelRecurrent() {
        view?.hideProgressBar()
        view?.showDialog(message = FitnessKitApp.appContext.getString(R.string.cancel_recurrent_is_successful))
        // Passes the card's id, not the recurrent payment's id.
        view?.recurrentIsCanceled(id = details!!.id)
    }

    override fun errorCancelRecurrent() {
        view?.hideProgressBar()
        // The failure dialog leaves details and the shown data unchanged.
        view?.showDialog(message = FitnessKitApp.appContext.getString(R.string.cancel_recurrent_is_not_successful))
    }
}
