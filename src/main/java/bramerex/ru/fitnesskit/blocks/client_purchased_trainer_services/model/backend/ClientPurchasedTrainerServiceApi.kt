package bramerex.ru.fitnesskit.blocks.client_purchased_trainer_services.model.backend

import io.reactivex.Observable
import bramerex.ru.fitnesskit.dataFromKmm.service.ServiceDto
import retrofit2.http.POST
import retrofit2.http.Query

/**
 * A POST with query parameters and no body, so both ids go in the URL.
 */
interface ClientPurchasedTrainerServiceApi {

    /** The client's purchased services usable with the trainer; an empty clientId is the signed-in client. */
    @POST("/personal_training/get_client_services/")
    fun getServices(
        @Query("trainer_id") trainerId: String,
        @Query("client_id") clientId: String
    ): Observable<List<ServiceDto>>
}
