/*
 * Callbacks for the debt list, the order to pay and a failed order request. There is no error
 * callback for the debt list.
 */
package bramerex.ru.fitnesskit.modules.profile.debts.model.interactor

import bramerex.ru.fitnesskit.modules.profile.debts.model.entity.DebtEntity
import bramerex.ru.fitnesskit.modules.profile.debts.model.entity.Order

interface DebtsInteractorOutput {
    fun receivedDebts(debts: List<DebtEntity>)

    fun orderReceived(order: Order)

    fun requestOrderError()
}
