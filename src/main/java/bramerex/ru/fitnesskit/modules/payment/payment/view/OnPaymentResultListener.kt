package bramerex.ru.fitnesskit.modules.payment.payment.view

/** Told by the payment screen whether the billing host returned to the success or failure URL. */
interface OnPaymentResultListener {

    /**
     * Neither call carries data; the receiver must already know what was paid.
     */
    fun resultSuccess()

    fun resultFailure()
}
