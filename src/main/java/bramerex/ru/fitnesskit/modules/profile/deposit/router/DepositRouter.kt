/*
 * Opens payment for a deposit, given its id and tin.
 */
package bramerex.ru.fitnesskit.modules.profile.deposit.router

interface DepositRouter {
    fun openPayment(depositId: String, tin: String)
}
