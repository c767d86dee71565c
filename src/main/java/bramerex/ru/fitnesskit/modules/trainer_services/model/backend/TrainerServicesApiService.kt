/*
 * Declares the Retrofit POST behind buying a trainer's services. The body is serialized from a
 * CoachServicesRequestDto by the configured converter, and the reply is read as one Category,
 * delivered through an RxJava Observable.
 */
package bramerex.ru.fitnesskit.modules.trainer_services.model.backend

import io.reactivex.Observable
import bramerex.ru.fitnesskit.modules.goods.categories_v2.model.entity.Category
import bramerex.ru.fitnesskit.modules.team.coach_services.entity.CoachServicesRequestDto
import retrofit2.http.Body
import retrofit2.http.POST

interface TrainerServicesApiService {

    /** The trainer's services on sale, as one category of products. */
    @POST("/team/get_trainer_services_for_purchase/")
    fun getTrainerServicesForPurchase(@Body body: CoachServicesRequestDto): Observable<Category>
}
