package bramerex.ru.fitnesskit.modules.schedule.lesson_description.model.backend

import io.reactivex.Observable
import okhttp3.ResponseBody
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.POST
import retrofit2.http.Query
import bramerex.ru.fitnesskit.modules.goods.categories_v2.model.dto.CategoryDto
import bramerex.ru.fitnesskit.modules.schedule.lesson_description.model.dto.ApplyForGroupLessonDto
import bramerex.ru.fitnesskit.modules.schedule.lesson_description.model.dto.ApplyForGroupLessonDtoV2
import bramerex.ru.fitnesskit.modules.schedule.lesson_description.model.dto.GetRecordedClientsDto
import bramerex.ru.fitnesskit.modules.schedule.lesson_description.model.dto.GetRecordedClientsRequestDto
import bramerex.ru.fitnesskit.modules.schedule.lesson_description.model.dto.LessonAvailableDto
import bramerex.ru.fitnesskit.modules.schedule.lesson_description.model.dto.LessonAvailableRequestDto
import bramerex.ru.fitnesskit.modules.schedule.lesson_description.model.entity.LessonStatus

/**
 * Calls typed Observable<Response<...>> emit non-2xx answers as values, so their status codes
 * reach the caller; calls typed with a plain body fail the stream on such codes instead.
 */
interface LessonDescriptionApiService {

    /** Whether the client may sign up for the lesson, at what price, and how many places are left. */
    @POST("/schedule/lesson_available/")
    fun lessonAvailable(@Body body: LessonAvailableRequestDto): Observable<LessonAvailableDto>

    /** Whether the client is signed up for the lesson (401 when not logged in). */
    @POST("/schedule/get_record_status/")
    fun getRecordStatus(@Body body: ApplyForGroupLessonDto): Observable<Response<LessonStatus>>

    /** Signs the client up: 200 done, 403 refused, 405 no places left, 420 refused with a message. */
    @POST("/schedule/apply_for_group_lesson_v2/")
    fun applyForGroupLesson_v2(@Body body: ApplyForGroupLessonDtoV2): Observable<Response<ResponseBody>>

    /** Cancels the client's record: 200 done, 402/403/404 refused, 420 refused with a message. */
    @POST("/schedule/cancel_lesson/")
    fun cancelLesson(@Body body: ApplyForGroupLessonDto): Observable<Response<ResponseBody>>

    /** The club's goods that pay for the lesson's service. */
    @POST("/schedule/get_purchased_services/")
    fun getPurchasedServices(
        @Query("club_id") clubId: Int,
        @Query("service_id") serviceId: String
    ): Observable<CategoryDto>

    /**
     * The clients signed up for the lesson on the given date.
     */
    @POST("/schedule/get_recorded_clients/")
    fun getRecordedClients(@Body body: GetRecordedClientsRequestDto): Observable<GetRecordedClientsDto>
}
