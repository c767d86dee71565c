/*
 * Starts loading the debts or an order for all of them, and returns nothing.
 */
package bramerex.ru.fitnesskit.modules.profile.debts.model.interactor

interface DebtsInteractor {
    fun requestData()

    fun requestOrderForAllDebts()
}
