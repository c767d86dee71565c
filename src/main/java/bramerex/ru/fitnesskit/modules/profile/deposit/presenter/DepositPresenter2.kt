/*
 * Actions of the deposit carousel: load all deposits, load one deposit's details, or refill by id.
 */
package bramerex.ru.fitnesskit.modules.profile.deposit.presenter

import bramerex.ru.fitnesskit.modules.profile.account.model.entity.Deposit

interface DepositPresenter2 {
    fun requestDeposits()

    fun requestDepositDetails(deposit: Deposit)

    fun refillDepositClicked(depositId: String)
}
