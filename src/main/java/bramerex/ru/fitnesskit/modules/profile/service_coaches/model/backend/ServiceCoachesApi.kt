/*
 * Retrofit call for the coaches of one service; the id goes in the URL query even though the
 * request is a POST.
 */
package bramerex.ru.fitnesskit.modules.profile.service_coaches.model.backend

import io.reactivex.Observable
import bramerex.ru.fitnesskit.modules.profile.service_coaches.model.dto.ServiceCoachesResponse
import retrofit2.http.POST
import retrofit2.http.Query

interface ServiceCoachesApi {

    @POST("/team/get_service_coaches/")
    fun getCoachesForService(@Query("service_id") serviceId: String): Observable<ServiceCoachesResponse>
}
