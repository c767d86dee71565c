package bramerex.ru.fitnesskit.modules.scheduled_lessons.model.backend

import io.reactivex.Observable
import okhttp3.ResponseBody
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.POST
import bramerex.ru.fitnesskit.modules.scheduled_lessons.model.entity.CancelLessonDto
import bramerex.ru.fitnesskit.modules.scheduled_lessons.model.entity.ScheduledLesson

interface ScheduledLessonsApiService {

    /** The logged-in client's booked lessons (group, personal and bookings). */
    @POST("/schedule/get_scheduled_lessons/")
    fun getScheduledLessons(): Observable<List<ScheduledLesson>>

    /** Cancels an approved record; 200 when done. */
    @POST("/schedule/cancel_scheduled_lesson/")
    fun cancelLesson(@Body body: CancelLessonDto): Observable<Response<ResponseBody>>

    /** Withdraws a request the coach has not approved yet; 200 when done. */
    @POST("/schedule/cancel_not_approved_lesson/")
    fun cancelNotApprovedLesson(@Body body: CancelLessonDto): Observable<Response<ResponseBody>>
}
