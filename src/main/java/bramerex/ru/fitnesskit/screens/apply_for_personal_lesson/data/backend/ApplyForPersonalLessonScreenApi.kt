/*
 * Retrofit call that applies for a personal lesson. Every parameter goes into the URL query of a
 * POST, clubId as a decimal number, and the reply is left as a raw ResponseBody for the caller to
 * read or close.
 */
package bramerex.ru.fitnesskit.screens.apply_for_personal_lesson.data.backend

import io.reactivex.Observable
import okhttp3.ResponseBody
import retrofit2.http.POST
import retrofit2.http.Query

interface ApplyForPersonalLessonScreenApi {

    /** startTime is "yyyy-MM-dd HH:mm". */
    @POST("/personal_training/apply_for_personal_lesson/")
    fun applyForPersonalLesson(
        @Query("service_id") serviceId: String,
        @Query("teacher_id") teacherId: String,
        @Query("start_time") startTime: String,
        @Query("club_id") clubId: Int
    ): Observable<ResponseBody>
}
