/*
 * Declares fetching the services a given client can use for a session with one trainer.
 */
package bramerex.ru.fitnesskit.blocks.select_trainer_service_for_appointment.model.interactor

import io.reactivex.Observable
import bramerex.ru.fitnesskit.dataFromKmm.service.Service

interface SelectTrainerServiceForAppointmentInteractor {
    fun getServicesForAppointment(trainerId: String, clientId: String): Observable<List<Service>>
}
