package bramerex.ru.fitnesskit.blocks.trainer_services_for_purchase.model.backend

import io.reactivex.Observable
import bramerex.ru.fitnesskit.dataFromKmm.service.ServiceDto
import retrofit2.http.POST
import retrofit2.http.Query

/**
 * Sends only trainer_id. The selected club is not a parameter of this call.
 */
interface TrainerServicesForPurchaseApi {

    /** The trainer's personal services on sale in the selected club. */
    @POST("/personal_training/get_trainer_services_for_purchase/")
    fun getServices(@Query("trainer_id") trainerId: String): Observable<List<ServiceDto>>
}
