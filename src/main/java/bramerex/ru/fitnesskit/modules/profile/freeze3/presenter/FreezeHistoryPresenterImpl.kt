/*
 * Shows a membership card's freeze history and handles defrost requests. Calls from the view show
 * the progress bar and then hand the request to the interactor. The interactor answers through the
 * FreezeHistoryInteractorOutput callbacks in this class. Each callback hides the progress bar
 * first, then passes days, an error or a result dialog on to the view.
 */
package bramerex.ru.fitnesskit.modules.profile.freeze3.presenter

import bramerex.ru.fitnesskit.R
import bramerex.ru.fitnesskit.base.BasePresenter
import bramerex.ru.fitnesskit.base.ResourcesProviderImpl
import bramerex.ru.fitnesskit.modules.profile.freeze3.model.entity.FreezeDate
import bramerex.ru.fitnesskit.modules.profile.freeze3.model.interactor.FreezeHistoryInteractor
import bramerex.ru.fitnesskit.modules.profile.freeze3.model.interactor.FreezeHistoryInteractorOutput
import bramerex.ru.fitnesskit.modules.profile.freeze3.view.freezeHistory.FreezeHistoryView

class FreezeHistoryPresenterImpl(interactor: FreezeHistoryInteractor, resourcesProvider: ResourcesProviderImpl) : BasePresenter<FreezeHistoryView, FreezeHistoryInteractor>(interactor), FreezeHistoryPresenter, FreezeHistoryInteractorOutput {

    /**
     * Used only to load the defrost success and failure messages shown in the result dialogs.
     */
    private val resourcesProvider = resourcesProvider

    override fun getFreezeHistory(cardId: String) {
        view?.showProgressBar()
        interactor.getFreezeHistory(cardId)
    }

    override fun defrostClicked(frostId: String) {
        view?.showProgressBar()
        // The membership id is read from the view at click time, while the frost id comes from the
        // caller.
        interactor.defrostClicked(view.membershipId, frostId)
    }

    override fun receiveActualFreezeDays(days: List<FreezeDate>) {
        view?.hideProgressBar()
        view?.receiveActualFreezeDays(days)
    }

    /**
     * Days from earlier freeze periods are handed to the view's receivePreviousFreezeDays.
     */
    override fun receivePreciousFreezeDays(days: List<FreezeDate>) {
        view?.hideProgressBar()
        view?.receivePreviousFreezeDays(days)
    }

    override fun errorWithMessage(errorMessage: String) {
        view?.hideProgressBar()
        view?.showErrorWithMessage(errorMessage)
    }

    /**
     * Server failures switch the view to a full error screen, unlike errorWithMessage, which shows
     * the received text.
     */
    override fun internalServerError() {
        view?.hideProgressBar()
        view?.showInternalServerErrorScreen()
    }

    override fun defrostSuccessful() {
        view?.hideProgressBar()
        view?.showDialog("", resourcesProvider.getString(R.string.defrost_successfull_message_text))
    }

    override fun defrostError() {
        view?.hideProgressBar()
        view?.showDialog("", resourcesProvider.getString(R.string.defrost_unsuccessfull_message_text))
    }
}
