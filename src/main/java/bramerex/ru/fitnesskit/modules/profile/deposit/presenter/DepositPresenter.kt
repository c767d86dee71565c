/*
 * Actions of the single deposit screen: load its details, or refill a deposit by id.
 */
package bramerex.ru.fitnesskit.modules.profile.deposit.presenter

interface DepositPresenter {
    fun requestDepositDetails()

    fun refillDepositClicked(depositId: String)
}
