package bramerex.ru.fitnesskit.blocks.select_trainer_service_for_appointment.model.backend

import io.reactivex.Observable
import bramerex.ru.fitnesskit.dataFromKmm.service.ServiceDto
import retrofit2.http.POST
import retrofit2.http.Query

/**
 * Both ids go in the query string. An empty client_id is still sent and means the signed-in
 * client.
 */
interface SelectTrainerServiceForAppointmentApi {

    /**
     * The client's purchased services that can be spent on a session with the trainer; an empty
     * clientId means the signed-in client.
     */
    @POST("/personal_training/get_services_for_appointment/")
    fun getServicesForAppointment(
        @Query("trainer_id") trainerId: String,
        @Query("client_id") clientId: String
    ): Observable<List<ServiceDto>>
}
