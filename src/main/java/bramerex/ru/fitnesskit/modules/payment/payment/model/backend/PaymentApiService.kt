package bramerex.ru.fitnesskit.modules.payment.payment.model.backend

import io.reactivex.Observable
import retrofit2.http.Body
import retrofit2.http.POST

import bramerex.ru.fitnesskit.modules.payment.payment.model.dto.PaymentForm
import bramerex.ru.fitnesskit.modules.payment.payment.model.dto.PaymentFormParams

/**
 * The parameters travel as a JSON body, unlike the query-string rental calls.
 */
interface PaymentApiService {

    /**
     * The card form of the billing host for this payment: its HTML with the base URL it runs
     * from, or a link to open outside the app.
     */
    @POST("/payment/get_payment_form/")
    fun getPaymentForm(@Body params: PaymentFormParams): Observable<PaymentForm>
}
