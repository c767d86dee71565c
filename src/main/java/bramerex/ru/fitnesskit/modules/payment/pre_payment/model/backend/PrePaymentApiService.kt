package bramerex.ru.fitnesskit.modules.payment.pre_payment.model.backend

import io.reactivex.Observable
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.POST

import bramerex.ru.fitnesskit.modules.payment.payment.model.dto.PaymentFormParams
import bramerex.ru.fitnesskit.modules.payment.pre_payment.model.dto.DepositStatusDto
import bramerex.ru.fitnesskit.modules.profile.account.model.entity.Deposit

/**
 * Encodings differ: getDeposists sends a form field, payFromDeposit a JSON body, and
 * getClientDepositStatus nothing. payFromDeposit is wrapped in Response, so a 403 arrives as a
 * status.
 */
interface PrePaymentApiService {

    /** The client's deposits of the legal entity tin (all of them for an empty tin). */
    @FormUrlEncoded
    @POST("/payment/get_deposits/")
    fun getDeposists(@Field("tin") tin: String): Observable<List<Deposit>>

    /** Whether the client's deposit is refillable, so a refill is offered instead of the card. */
    @POST("/payment/get_client_deposit_status/")
    fun getClientDepositStatus(): Observable<DepositStatusDto>

    /** 200 paid, 403 not enough on the deposit. */
    @POST("/payment/pay_from_deposit/")
    fun payFromDeposit(@Body params: PaymentFormParams): Observable<Response<Void>>
}
