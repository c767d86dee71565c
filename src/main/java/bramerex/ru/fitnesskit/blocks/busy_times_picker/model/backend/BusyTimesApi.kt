/*
 * Retrofit declaration of the endpoint that returns a coach's busy time slots for one date and
 * club, sent as query parameters on a POST.
 */
package bramerex.ru.fitnesskit.blocks.busy_times_picker.model.backend

import io.reactivex.Observable
import bramerex.ru.fitnesskit.blocks.busy_times_picker.model.dto.BusyTimeDto
import retrofit2.http.POST
import retrofit2.http.Query

interface BusyTimesApi {

    @POST("/team/get_coach_busy_time/")
    fun getCoachBusyTime(
        @Query("coach_id") coachId: String,
        @Query("date") date: String,
        @Query("club_id") clubId: Int
    ): Observable<List<BusyTimeDto>>
}
