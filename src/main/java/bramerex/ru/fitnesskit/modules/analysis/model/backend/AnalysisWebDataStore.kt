package bramerex.ru.fitnesskit.modules.analysis.model.backend

import io.reactivex.Observable
import retrofit2.http.POST
import retrofit2.http.Query
import bramerex.ru.fitnesskit.modules.online_materials.model.dto.OnlineMaterialsDto

/**
 * The reply has the online materials shape, so OnlineMaterialsDto is reused for it.
 */
interface AnalysisWebDataStore {

    /** The analysis documents the club shared with the logged-in client. */
    @POST("/analysis/get_shared_analysis/")
    fun getSharedAnalysis(@Query("club_id") clubId: Int): Observable<OnlineMaterialsDto>
}
