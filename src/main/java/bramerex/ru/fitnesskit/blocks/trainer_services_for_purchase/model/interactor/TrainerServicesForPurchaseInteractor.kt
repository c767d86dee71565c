/*
 * Declares fetching a trainer's services on sale as an Observable of mapped Service objects.
 */
package bramerex.ru.fitnesskit.blocks.trainer_services_for_purchase.model.interactor

import io.reactivex.Observable
import bramerex.ru.fitnesskit.dataFromKmm.service.Service

interface TrainerServicesForPurchaseInteractor {
    fun getServices(trainerId: String): Observable<List<Service>>
}
