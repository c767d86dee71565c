package bramerex.ru.fitnesskit.modules.payment.payment_available.model.backend

import io.reactivex.Observable
import retrofit2.Response
import retrofit2.http.POST

import bramerex.ru.fitnesskit.modules.payment.payment_available.model.dto.PaymentAvailableDto

/**
 * The answer is wrapped in Response, so a 404 arrives as a status to read rather than as an error.
 */
interface PaymentAvailableService {

    /** Whether the club takes payments in the app now; a 404 means it does not restrict them. */
    @POST("/payment/is_payment_available/")
    fun isPaymentAvailable(): Observable<Response<PaymentAvailableDto>>
}
