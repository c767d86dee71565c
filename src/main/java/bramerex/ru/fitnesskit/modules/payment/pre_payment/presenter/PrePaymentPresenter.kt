/*
 * Pre-payment screen logic: loading, card payment, deposit refill and payment, and choosing the
 * deposit.
 */
package bramerex.ru.fitnesskit.modules.payment.pre_payment.presenter

interface PrePaymentPresenter {

    fun requestData()

    fun cardPayClicked()

    fun makeDepositClicked()

    fun payByDepositClicked()

    fun payDepositButtonClicked()

    fun depositForPaySelected(depositId: String)
}
