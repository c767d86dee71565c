/*
 * Payment screen logic: loading, amount edits and submitting the amount.
 */
package bramerex.ru.fitnesskit.modules.payment.payment.presenter

interface PaymentPresenter {

    fun requestData()

    fun submitAmountFormClicked()

    fun amountChanged(amount: String)
}
