/*
 * Requests from the server the client's services for a trainer, then turns each response list into
 * Service models with the shared mapper.
 */
package bramerex.ru.fitnesskit.blocks.client_purchased_trainer_services.model.interactor

import io.reactivex.Observable
import io.reactivex.schedulers.Schedulers
import bramerex.ru.fitnesskit.dataFromKmm.service.Service
import bramerex.ru.fitnesskit.dataFromKmm.service.ServiceMapper
import bramerex.ru.fitnesskit.network.ServiceFactory

class ClientPurchasedTrainerInteractorImpl(
    private val mapper: ServiceMapper
) : ClientPurchasedTrainerInteractor {

    /**
     * subscribeOn puts the request, and so the mapping, on an io thread; callers move to the main
     * thread themselves before they touch views.
     */
    override fun getServices(trainerId: String, clientId: String): Observable<List<Service>> =
        ServiceFactory.getClientPurchasedServiceApi()
            .getServices(trainerId, clientId)
            .subscribeOn(Schedulers.io())
            .map { mapper.mapList(it) }
}
