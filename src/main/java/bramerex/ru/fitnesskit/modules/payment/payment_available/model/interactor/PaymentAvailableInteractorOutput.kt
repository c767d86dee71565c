/*
 * Receives whether in-app payment is available, or that the check failed.
 */
package bramerex.ru.fitnesskit.modules.payment.payment_available.model.interactor

interface PaymentAvailableInteractorOutput {

    fun paymentAvailableReceived(available: Boolean)

    fun paymentAvailableError()
}
