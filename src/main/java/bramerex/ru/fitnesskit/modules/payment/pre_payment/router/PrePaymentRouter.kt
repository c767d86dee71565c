/*
 * Opens the card payment for a payment and buyer token, or the list of deposits.
 */
package bramerex.ru.fitnesskit.modules.payment.pre_payment.router

import bramerex.ru.fitnesskit.modules.payment.payment.model.entity.Payment
import bramerex.ru.fitnesskit.modules.profile.account.model.entity.Deposit

interface PrePaymentRouter {

    fun openPayment(payment: Payment, buyerToken: String)

    fun openDeposits(deposits: List<Deposit>)
}
