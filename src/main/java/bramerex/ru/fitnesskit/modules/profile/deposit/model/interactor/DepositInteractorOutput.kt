/*
 * Callbacks of the deposit load: the details, or an error with no cause attached.
 */
package bramerex.ru.fitnesskit.modules.profile.deposit.model.interactor

import bramerex.ru.fitnesskit.modules.profile.deposit.model.entity.DepositDetails

interface DepositInteractorOutput {
    fun receivedTransactions(data: DepositDetails)

    fun receivedError()
}
