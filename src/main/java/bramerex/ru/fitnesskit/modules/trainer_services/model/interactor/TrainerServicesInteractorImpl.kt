/*
 * Loads the services a trainer sells and records the one the user picks. Loading starts from the
 * selected club id, calls the trainer-services API on the io scheduler and turns the returned
 * products into Service values. Saving converts the Service and puts it in the shared storage.
 */
package bramerex.ru.fitnesskit.modules.trainer_services.model.interactor

import io.reactivex.Observable
import io.reactivex.schedulers.Schedulers
import bramerex.ru.fitnesskit.app.dagger.Settings
import bramerex.ru.fitnesskit.base.entity.Service
import bramerex.ru.fitnesskit.blocks.select_trainer_service_for_appointment.model.storage.ServiceStorage
import bramerex.ru.fitnesskit.db.DB
import bramerex.ru.fitnesskit.modules.team.coach_services.entity.CoachServicesRequestDto
import bramerex.ru.fitnesskit.network.ServiceFactory

class TrainerServicesInteractorImpl(
        private val db: DB,
        private val serviceStorage: ServiceStorage?
) : TrainerServicesInteractor {

    override fun getServicesForPurchase(trainerId: String): Observable<List<Service>> {
        // Every club id emitted starts a new request, so the returned stream can emit more than
        // once.
        return db.selectedClubIdAsync.flatMap {
            // The club filter is sent only by the client application
            val clubId = if (Settings.IS_CLIENT_APPLICATION) it else null
            ServiceFactory.getTrainerServicesApiService().getTrainerServicesForPurchase(CoachServicesRequestDto(clubId, trainerId))
                    .subscribeOn(Schedulers.io())
                    .map { category ->
                        category.products?.map { Service(it.id ?: "", it.name ?: "") }
                                ?: listOf()
                    }
        }
    }

    override fun saveService(service: Service) {
        serviceStorage?.setService(service.toKmmService())
    }
}
