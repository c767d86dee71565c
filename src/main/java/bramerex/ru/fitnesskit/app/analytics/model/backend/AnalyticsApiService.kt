/*
 * Retrofit endpoint that posts this installation's AppMetrica device id to the backend. The
 * Observable emits the raw response, so the caller reads the status and body itself.
 */
package bramerex.ru.fitnesskit.app.analytics.model.backend

import io.reactivex.Observable
import okhttp3.ResponseBody
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.POST

import bramerex.ru.fitnesskit.app.analytics.model.entity.YandexMetricaDeviceIdDto

interface AnalyticsApiService {

    /**
     * Tells the backend the AppMetrica device id of this installation.
     */
    @POST("/analytics/set_metrica_device_id/")
    fun setYandexMetricaDeviceId(@Body body: YandexMetricaDeviceIdDto): Observable<Response<ResponseBody>>
}
