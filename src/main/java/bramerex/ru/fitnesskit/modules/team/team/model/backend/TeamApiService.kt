package bramerex.ru.fitnesskit.modules.team.team.model.backend

import io.reactivex.Observable
import bramerex.ru.fitnesskit.modules.team.team.model.dto.CoachDto
import retrofit2.http.POST
import retrofit2.http.Query

/**
 * Parameters travel in the query string, though the method is POST.
 */
interface TeamApiService {

    /**
     * All coaches of the club; the department filter is applied by the interactor.
     */
    @POST("/team/get_employees/")
    fun getEmployees(@Query("club_id") clubId: Int): Observable<List<CoachDto>>
}
