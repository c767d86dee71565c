package bramerex.ru.fitnesskit.modules.trainer_services.model.interactor

import io.reactivex.Observable
import bramerex.ru.fitnesskit.base.entity.Service

interface TrainerServicesInteractor {
    /** With no trainer the club's services of every trainer are listed. */
    fun getServicesForPurchase(trainerId: String = ""): Observable<List<Service>>
    fun saveService(service: Service)
}
