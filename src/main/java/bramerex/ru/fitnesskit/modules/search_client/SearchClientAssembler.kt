/*
 * Wires up the client search screen for a fragment that is attached to a context. It builds an
 * interactor over the database and the given flow storage, a router bound to the fragment, and a
 * presenter that also gets a client data mapper. It then links the presenter and the fragment in
 * both directions.
 */
package bramerex.ru.fitnesskit.modules.search_client

import bramerex.ru.fitnesskit.db.DB
import bramerex.ru.fitnesskit.modules.search_client.model.flow_storage.SearchClientFlowStorage
import bramerex.ru.fitnesskit.modules.search_client.model.interactor.SearchClientInteractor
import bramerex.ru.fitnesskit.modules.search_client.model.interactor.SearchClientInteractorImpl
import bramerex.ru.fitnesskit.modules.search_client.presenter.ClientDataMapperImpl
import bramerex.ru.fitnesskit.modules.search_client.presenter.SearchClientPresenterImpl
import bramerex.ru.fitnesskit.modules.search_client.router.SearchClientRouter
import bramerex.ru.fitnesskit.modules.search_client.router.SearchClientRouterImpl
import bramerex.ru.fitnesskit.modules.search_client.view.SearchClientFragment

class SearchClientAssembler {

    fun assemble(view: SearchClientFragment, flowStorage: SearchClientFlowStorage) {
        // If the fragment has no context yet, nothing is built and no presenter is assigned.
        view.context?.let {
            val interactor: SearchClientInteractor = SearchClientInteractorImpl(db = DB.getInstance(), flowStorage = flowStorage)
            val router: SearchClientRouter = SearchClientRouterImpl(view)
            val presenter = SearchClientPresenterImpl(
                interactor = interactor,
                router = router,
                dataMapper = ClientDataMapperImpl()
            )
            // Both links are needed: the presenter reaches the fragment through setView, and the
            // fragment reaches the presenter through view.presenter.
            presenter.setView(view)
            view.presenter = presenter
        }
    }
}
