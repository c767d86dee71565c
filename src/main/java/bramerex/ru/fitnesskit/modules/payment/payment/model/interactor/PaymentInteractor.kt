/*
 * Loads the payment form for a purchase, a deposit refill or a debt, and loads the club's details.
 */
package bramerex.ru.fitnesskit.modules.payment.payment.model.interactor

interface PaymentInteractor {

    fun requestData(
        serviceId: String,
        amount: Float,
        sellerId: String,
        refillDeposit: Boolean,
        debt: Boolean,
        orderId: String,
        isRecurrent: Boolean,
        orderParameters: String,
        tin: String,
    )

    fun requestClub()
}
