package bramerex.ru.fitnesskit.modules.notebook_progress.model.backend

import io.reactivex.Observable
import retrofit2.http.POST
import bramerex.ru.fitnesskit.modules.notebook_progress.model.dto.ProgressDiaryDto

/**
 * Sends no body or query, so the request itself names no client.
 */
interface NotebookProgressApiService {

    /** The logged-in client's progress notes, one per lesson the trainer wrote about. */
    @POST("/notebook_progress/get_notes/")
    fun requestData(): Observable<ProgressDiaryDto>
}
