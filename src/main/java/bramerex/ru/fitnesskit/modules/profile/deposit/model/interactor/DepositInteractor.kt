/*
 * Loads one deposit's details by id and bonus flag, and returns nothing.
 */
package bramerex.ru.fitnesskit.modules.profile.deposit.model.interactor

interface DepositInteractor {
    fun requestDepositDetails(depositId: String, bonus: Boolean)
}
