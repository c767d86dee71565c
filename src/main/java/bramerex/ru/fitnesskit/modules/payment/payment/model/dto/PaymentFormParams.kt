package bramerex.ru.fitnesskit.modules.payment.payment.model.dto

/**
 * One payment as the server takes it, for a card form or for paying from a deposit. serviceId is
 * empty for a deposit refill; isAgree marks a debt.
 */
data class PaymentFormParams(
    val amount: Float,
    val serviceId: String,
    val sellerId: String,
    val depositId: String,
    val orderId: String,
    val use2Check: Boolean = true,
    val isRecurrent: Boolean = false,
    val clubId: Int,
    val orderParams: String,
    val tin: String,
    val isAgree: Boolean,
    val useDeposit: Boolean = false,
    val useSbp: Boolean = false
)
