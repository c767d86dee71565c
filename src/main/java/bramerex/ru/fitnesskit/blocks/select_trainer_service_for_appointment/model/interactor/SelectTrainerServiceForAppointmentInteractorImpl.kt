/*
 * Requests the appointment services through ServiceFactory on the IO scheduler, then maps the DTO
 * list with the injected ServiceMapper.
 */
package bramerex.ru.fitnesskit.blocks.select_trainer_service_for_appointment.model.interactor

import io.reactivex.Observable
import io.reactivex.schedulers.Schedulers
import bramerex.ru.fitnesskit.dataFromKmm.service.Service
import bramerex.ru.fitnesskit.dataFromKmm.service.ServiceMapper
import bramerex.ru.fitnesskit.network.ServiceFactory

class SelectTrainerServiceForAppointmentInteractorImpl(
    private val mapper: ServiceMapper
) : SelectTrainerServiceForAppointmentInteractor {

    /**
     * Both ids pass through unchanged. Unlike the family, header and now-in-club interactors, this
     * subscribes on Schedulers.io(), which reuses threads, not on a new thread per call.
     */
    override fun getServicesForAppointment(trainerId: String, clientId: String): Observable<List<Service>> =
        ServiceFactory.getSelectTrainerServiceForAppointmentApi()
            .getServicesForAppointment(trainerId, clientId)
            .subscribeOn(Schedulers.io())
            .map { mapper.mapList(it) }
}
