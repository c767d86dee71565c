/*
 * Retrofit call for a client's club visits, with the Gson shapes of its reply. The reply wraps a
 * list in which each visit is a date and a name.
 */
package bramerex.ru.fitnesskit.modules.history.visits.model.backend

import com.google.gson.annotations.SerializedName
import io.reactivex.Observable
import retrofit2.http.POST
import retrofit2.http.Query
import java.util.Date

interface HistoryOfVisitsApiService {

    /** Club visits of the client; an empty client id means the signed-in client. */
    @POST("/history/get_client_visit_history/")
    fun getClientVisitHistory(@Query("client_id") clientId: String): Observable<HistoryVisitsResponse>
}

data class HistoryVisitsResponse(@SerializedName("history") val history: List<HistoryVisitDto> = emptyList())

/**
 * Both fields may be null in the reply.
 */
data class HistoryVisitDto(
    @SerializedName("date") val date: Date?,
    @SerializedName("name") val name: String?
)
