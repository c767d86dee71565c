package bramerex.ru.fitnesskit.modules.schedule.timetable.model.backend

import io.reactivex.Observable
import retrofit2.http.POST
import retrofit2.http.Query
import bramerex.ru.fitnesskit.modules.schedule.timetable.model.dto.TimeTableDTO

/**
 * The dates go as query parameters even though the call is a POST.
 */
interface TimeTableApiService {

    /** The club's lessons from startDate up to endDate (exclusive), dates as "yyyy-MM-dd". */
    @POST("/schedule/get_timetable/")
    fun getTimeTable(
        @Query("club_id") clubId: Int,
        @Query("start_date") startDate: String,
        @Query("end_date") endDate: String
    ): Observable<TimeTableDTO>
}
