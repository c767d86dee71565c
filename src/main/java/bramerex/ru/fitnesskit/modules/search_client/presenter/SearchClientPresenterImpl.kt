/*
 * Presenter of the client search screen, sitting between the view, the interactor and the router.
 * A query goes to the interactor through requestData. Found clients come back through the
 * SearchClientInteractorOutput callback, are mapped into rows and handed to the view. A tapped row
 * is stored through the interactor before the router leaves the screen.
 */
package bramerex.ru.fitnesskit.modules.search_client.presenter

import bramerex.ru.fitnesskit.base.BasePresenter
import bramerex.ru.fitnesskit.base.entity.Client
import bramerex.ru.fitnesskit.modules.search_client.model.entity.Value
import bramerex.ru.fitnesskit.modules.search_client.model.interactor.SearchClientInteractor
import bramerex.ru.fitnesskit.modules.search_client.model.interactor.SearchClientInteractorOutput
import bramerex.ru.fitnesskit.modules.search_client.presenter.item.FoundClientItem
import bramerex.ru.fitnesskit.modules.search_client.router.SearchClientRouter
import bramerex.ru.fitnesskit.modules.search_client.view.SearchClientView

/**
 * The interactor is passed to BasePresenter, which exposes it as interactor along with view. The
 * presenter also serves as the interactor's output, so results arrive in receivedFoundClientsData.
 */
class SearchClientPresenterImpl(
    interactor: SearchClientInteractor,
    private val router: SearchClientRouter,
    private val dataMapper: ClientDataMapperImpl
) : BasePresenter<SearchClientView, SearchClientInteractor>(interactor), SearchClientPresenter, SearchClientInteractorOutput {

    /**
     * Only forwards the value; results come back asynchronously through receivedFoundClientsData,
     * not as a return value.
     */
    override fun requestData(value: Value) {
        interactor.requestData(value)
    }

    override fun receivedFoundClientsData(clients: List<Client>) {
        // The mapper turns Client entities into the untyped row list that
        // SearchClientView.showFoundClientsData accepts.
        view.showFoundClientsData(dataMapper.map(clients))
    }

    /** Keeps the picked client for the screen that opened the search and goes back to it. */
    override fun foundClientItemClicked(item: FoundClientItem) {
        // Saving runs before router.back(), so the client is already stored when the previous
        // screen is shown again.
        interactor.saveClient(item.client.toUser())
        router.back()
    }
}
