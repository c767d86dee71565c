/*
 * Fetches a trainer's purchasable services on the IO scheduler and maps them into Service objects
 * with the injected ServiceMapper.
 */
package bramerex.ru.fitnesskit.blocks.trainer_services_for_purchase.model.interactor

import io.reactivex.Observable
import io.reactivex.schedulers.Schedulers
import bramerex.ru.fitnesskit.dataFromKmm.service.Service
import bramerex.ru.fitnesskit.dataFromKmm.service.ServiceMapper
import bramerex.ru.fitnesskit.network.ServiceFactory

class TrainerServicesForPurchaseInteractorImpl(
    private val servicesMapper: ServiceMapper
) : TrainerServicesForPurchaseInteractor {

    /**
     * Mapping also happens on the IO thread. Subscribers must observe on the main thread before
     * touching views.
     */
    override fun getServices(trainerId: String): Observable<List<Service>> =
        ServiceFactory.getTrainerServicesForPurchaseApi()
            .getServices(trainerId)
            .subscribeOn(Schedulers.io())
            .map { servicesMapper.mapList(it) }
}
