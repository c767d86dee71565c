package bramerex.ru.fitnesskit.screens.group_lesson_clients_screen.model.backend

import io.reactivex.Observable
import retrofit2.http.POST
import retrofit2.http.Query
import bramerex.ru.fitnesskit.network.responses.StatusResponse
import bramerex.ru.fitnesskit.screens.group_lesson_clients_screen.model.dto.GetRecordedClientsResponse

/**
 * Every call is a POST with its arguments in the query string. The lesson is always named by
 * appointment_id. Applying and cancelling also take service_id, and their outcome is read from the
 * StatusResponse message.
 */
interface ClientsListScreenApi {

    /** The clients signed up for the lesson on the date ("yyyy-MM-dd"). */
    @POST("/schedule/get_lesson_clients/")
    fun getRecordedClients(
        @Query("appointment_id") appointmentId: String,
        @Query("date") date: String
    ): Observable<GetRecordedClientsResponse>

    /** Signs the logged-in client up; message "Success" when done. */
    @POST("/schedule/apply_client_for_lesson/")
    fun applyClientForLesson(
        @Query("appointment_id") appointmentId: String,
        @Query("service_id") serviceId: String,
        @Query("lesson_type_id") lessonTypeId: String,
        @Query("commercial") commercial: Boolean
    ): Observable<StatusResponse>

    /** Cancels the logged-in client's record; message "Success" when done. */
    @POST("/schedule/cancel_client_record/")
    fun cancelClientRecord(
        @Query("appointment_id") appointmentId: String,
        @Query("service_id") serviceId: String
    ): Observable<StatusResponse>
}
