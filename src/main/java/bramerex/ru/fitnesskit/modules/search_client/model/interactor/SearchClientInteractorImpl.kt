/*
 * Fetches clients for a search value from the clients API on a new thread. Each returned record
 * becomes a Client, with empty strings for missing fields, and the list goes to the interactor
 * output on the main thread. Failures are passed to an ErrorHandler. Saving a chosen user writes
 * it into the flow storage, if one was given.
 */
package bramerex.ru.fitnesskit.modules.search_client.model.interactor

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.rxkotlin.subscribeBy
import io.reactivex.schedulers.Schedulers
import bramerex.ru.fitnesskit.base.BaseInteractor
import bramerex.ru.fitnesskit.base.entity.Client
import bramerex.ru.fitnesskit.dataFromKmm.user.User
import bramerex.ru.fitnesskit.db.DB
import bramerex.ru.fitnesskit.error.ErrorHandler
import bramerex.ru.fitnesskit.modules.search_client.model.entity.Value
import bramerex.ru.fitnesskit.modules.search_client.model.flow_storage.SearchClientFlowStorage
import bramerex.ru.fitnesskit.network.ServiceFactory

class SearchClientInteractorImpl(
    db: DB,
    private val flowStorage: SearchClientFlowStorage?
) : BaseInteractor<SearchClientInteractorOutput>(db), SearchClientInteractor {
    override fun requestData(value: Value) {
        ServiceFactory.getClientsApi().getClients(value)
            .subscribeOn(Schedulers.newThread())
            .observeOn(AndroidSchedulers.mainThread())
            .map { dto ->
                dto.map { data ->
                    Client(
                        name = data.name ?: "",
                        lastName = data.lastName ?: "",
                        secondName = data.secondName ?: "",
                        phone = data.phone ?: "",
                        crmId = data.crmId ?: "",
                        image = data.image ?: ""
                    )
                }
            }.subscribeBy(
                onError = {
                    ErrorHandler().handle(it)
                }, onNext = {
                    interactorOutput.receivedFoundClientsData(it)
                }
            )
    }

    override fun saveClient(client: User) {
        // When flowStorage is null, the user is not kept anywhere.
        flowStorage?.client = client
    }
}
