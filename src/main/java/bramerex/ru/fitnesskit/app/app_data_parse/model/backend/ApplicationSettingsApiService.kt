package bramerex.ru.fitnesskit.app.app_data_parse.model.backend

import com.google.gson.JsonObject
import io.reactivex.Observable
import retrofit2.http.POST
import retrofit2.http.Query

import bramerex.ru.fitnesskit.app.app_data_parse.model.entity.ConfigDate

/**
 * Both calls are POST with club_id in the query string and not in the body, so results are per
 * club.
 */
interface ApplicationSettingsApiService {

    /**
     * When the club's settings last changed.
     */
    @POST("/settings/get_version/")
    fun getVersion(@Query("club_id") clubId: Int): Observable<ConfigDate>

    /**
     * The whole settings object, in the form of assets/application_settings.json.
     */
    @POST("/settings/get_settings/")
    fun getNewSettings(@Query("club_id") clubId: Int): Observable<JsonObject>
}
