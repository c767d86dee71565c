/*
 * Receives the client's deposits and the result of paying from one: paid, not enough money, or
 * another error.
 */
package bramerex.ru.fitnesskit.modules.payment.pre_payment.model.interactor

import bramerex.ru.fitnesskit.modules.profile.account.model.entity.Deposit

interface PrePaymentInteractorOutput {

    fun receiveDeposits(deposits: List<Deposit>)

    fun payFromDepositSuccess()

    fun payFromDepositErrorNotEnough()

    fun payFromDepositError()
}
