/*
 * Fetches the services a client has bought that can be used with a given trainer.
 */
package bramerex.ru.fitnesskit.blocks.client_purchased_trainer_services.model.interactor

import io.reactivex.Observable
import bramerex.ru.fitnesskit.dataFromKmm.service.Service

interface ClientPurchasedTrainerInteractor {
    fun getServices(trainerId: String, clientId: String): Observable<List<Service>>
}
