/*
 * Retrofit API that fetches one deposit: it POSTs the id and bonus flag as JSON and emits the
 * details with transactions through an RxJava Observable.
 */
package bramerex.ru.fitnesskit.modules.profile.deposit.model.backend

import io.reactivex.Observable
import retrofit2.http.Body
import retrofit2.http.POST
import bramerex.ru.fitnesskit.modules.profile.deposit.model.entity.DepositDetails
import bramerex.ru.fitnesskit.modules.profile.deposit.model.entity.DepositIdDTO

interface DepositApiService {

    @POST("/accounts/get_deposit/")
    fun getDepositDetails(@Body body: DepositIdDTO): Observable<DepositDetails>
}
