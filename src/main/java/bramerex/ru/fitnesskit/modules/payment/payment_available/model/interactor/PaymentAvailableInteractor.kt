/*
 * Checks whether in-app payment is available for the club.
 */
package bramerex.ru.fitnesskit.modules.payment.payment_available.model.interactor

interface PaymentAvailableInteractor {

    /** Answers through PaymentAvailableInteractorOutput. */
    fun isPaymentAvailable()
}
