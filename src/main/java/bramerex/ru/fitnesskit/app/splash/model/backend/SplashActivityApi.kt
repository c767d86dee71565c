/*
 * Retrofit endpoint that POSTs with no request body and returns the full client profile DTO as an
 * RxJava Observable.
 */
package bramerex.ru.fitnesskit.app.splash.model.backend

import io.reactivex.Observable

import bramerex.ru.fitnesskit.dataFromKmm.accaunt_data.AccountDataDto

import retrofit2.http.POST

interface SplashActivityApi {

    @POST("/accounts/get_full_client_profile/")
    fun getFullProfileData(): Observable<AccountDataDto>
}
