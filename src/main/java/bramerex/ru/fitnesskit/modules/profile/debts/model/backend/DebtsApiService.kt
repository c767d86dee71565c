/*
 * Retrofit endpoints for debts. One fetches the client's list of debts; the other asks for a
 * single order that covers all debts at once.
 */
package bramerex.ru.fitnesskit.modules.profile.debts.model.backend

import io.reactivex.Observable
import retrofit2.http.POST
import bramerex.ru.fitnesskit.modules.profile.debts.model.dto.DebtDtoList
import bramerex.ru.fitnesskit.modules.profile.debts.model.dto.OrderDto

interface DebtsApiService {

    @POST("/accounts/get_debts/")
    fun getDebt(): Observable<DebtDtoList>

    @POST("/accounts/get_order_for_all_debts/")
    fun getOrderForAllDebts(): Observable<OrderDto>
}
