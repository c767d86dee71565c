/*
 * Retrofit call for a client's lesson history, with the Gson shapes of its reply. The reply wraps
 * a list in which each lesson has a date, name, trainer, type and price.
 */
package bramerex.ru.fitnesskit.modules.history.trainings.model.backend

import com.google.gson.annotations.SerializedName
import io.reactivex.Observable
import retrofit2.http.POST
import retrofit2.http.Query
import java.util.Date

interface HistoryOfTrainingsApiService {

    /** Lessons the client took; an empty client id means the signed-in client. */
    @POST("/history/get_client_lesson_history/")
    fun getClientLessonHistory(@Query("client_id") clientId: String): Observable<HistoryLessonsResponse>
}

data class HistoryLessonsResponse(@SerializedName("history") val history: List<HistoryLessonDto> = emptyList())

/**
 * Every field is nullable, since any of them may be missing from a lesson.
 */
data class HistoryLessonDto(
    @SerializedName("date") val date: Date?,
    @SerializedName("name") val name: String?,
    @SerializedName("trainer_name") val trainerName: String?,
    @SerializedName("type") val type: String?,
    @SerializedName("price") val price: Float?
)
