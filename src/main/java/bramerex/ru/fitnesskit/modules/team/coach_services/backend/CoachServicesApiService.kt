package bramerex.ru.fitnesskit.modules.team.coach_services.backend

import io.reactivex.Observable
import bramerex.ru.fitnesskit.modules.goods.categories_v2.model.entity.Category
import bramerex.ru.fitnesskit.modules.team.coach_services.entity.CoachServicesRequestDto
import retrofit2.http.Body
import retrofit2.http.POST

/**
 * One Category comes back, not a list; the services sit in its tree.
 */
interface CoachServicesApiService {

    /** The coach's services on sale in the club, as a category tree. */
    @POST("/team/get_coach_services/")
    fun getCoachServices(@Body body: CoachServicesRequestDto): Observable<Category>
}
