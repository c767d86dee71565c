/*
 * Drives the payment screen between the view and the interactor. requestData always asks for the
 * club details. It then either requests a payment form at once from the view's payment data, or
 * shows an amount form when the price is not positive and free services are not allowed. The
 * amount entered there is validated as it is typed and checked again on submit, then sent as a
 * deposit refill. Interactor results come back here: a link is opened externally, a form is shown,
 * and an error hides the progress bar.
 */
package bramerex.ru.fitnesskit.modules.payment.payment.presenter

import bramerex.ru.fitnesskit.R
import bramerex.ru.fitnesskit.app.club.ClubSettings
import bramerex.ru.fitnesskit.base.BasePresenter
import bramerex.ru.fitnesskit.base.ResourcesProviderImpl
import bramerex.ru.fitnesskit.modules.payment.OperationType
import bramerex.ru.fitnesskit.modules.payment.PaymentSettings
import bramerex.ru.fitnesskit.modules.payment.payment.model.interactor.PaymentInteractor
import bramerex.ru.fitnesskit.modules.payment.payment.model.interactor.PaymentInteractorOutput
import bramerex.ru.fitnesskit.modules.payment.payment.view.PaymentView
import bramerex.ru.fitnesskit.modules.selectclub.presenter.ClubData

class PaymentPresenterImpl(
    interactor: PaymentInteractor,
    private val resourceProvider: ResourcesProviderImpl,
) : BasePresenter<PaymentView, PaymentInteractor>(interactor),
    PaymentPresenter, PaymentInteractorOutput {

    override fun requestData() {
        interactor.requestClub()
        // If the view holds no payment, nothing more happens after the club request.
        view.paymentData?.let { payment ->
            when {
                // Example: a price of 0 with free services disallowed falls to the amount form; a
                // price of 500 requests the form directly.
                payment.price > 0F || PaymentSettings.ALLOW_BUY_FREE_SERVICES -> {
                    view.showProgressBar()
                    interactor.requestData(
                        payment.serviceId ?: "",
                        payment.price,
                        payment.sellerId,
                        refillDeposit = false,
                        debt = (payment.operationType == OperationType.DEBT),
                        payment.orderId,
                        payment.isRecurrent,
                        payment.orderParameters,
                        payment.tin,
                    )
                }
                else -> {
                    view?.showPaymentAmountForm()
                    view?.hideAmountValidationError()
                }
            }
        }
    }

    override fun submitAmountFormClicked() {
        try {
            // A NumberFormatException from reading the amount is caught below and shown as a toast
            // asking for a sum.
            val amount = view.getAmountFromForm()
            // With a minimum of 100, an amount of 50 shows a dialog naming "100" plus the currency
            // symbol and sends no request.
            if (amount < ClubSettings.get().refillDepositMinValue) {
                view?.showDialog(
                    "", resourceProvider.getString(
                        R.string.refill_deposit_minimum_value_message,
                        "${ClubSettings.get().refillDepositMinValue} ${PaymentSettings.CURRENCY_SYMBOL}"
                    )
                )
                return
            }
            view.paymentData?.run {
                view.showProgressBar()
                // This is a refill request: depositId takes the serviceId slot, and the interactor
                // then sends an empty service id.
                interactor.requestData(
                    depositId, amount, sellerId,
                    refillDeposit = true,
                    debt = (operationType == OperationType.DEBT),
                    orderId,
                    isRecurrent,
                    orderParameters,
                    tin
                )
            }
        } catch (e: NumberFormatException) {
            view.showToast(resourceProvider.getString(R.string.payment_toast_input_sum))
        }
    }

    override fun receivePaymentForm(form: PaymentFormData) {
        when {
            // A non-empty link is opened outside the app; otherwise the returned form is shown in
            // the view.
            form.link.isNotEmpty() -> {
                view?.openUrlExternal(form.link)
            }
            else -> {
                view?.showPaymentForm(form)
            }
        }
    }

    override fun receiveClub(club: ClubData) {
        view?.showClub(club)
    }

    /**
     * Hides the progress shown before the request, then reports a general error.
     */
    override fun receiveError() {
        view?.hideProgressBar()
        view?.showCommonErrorMessage()
    }

    override fun amountChanged(amount: String) {
        try {
            // Only whole integers are checked, so "150.5" or empty text just hides the error,
            // while 80 against a minimum of 100 shows it.
            val value = Integer.parseInt(amount)
            when {
                value < ClubSettings.get().refillDepositMinValue -> view?.showAmountValidationError()
                else -> view?.hideAmountValidationError()
            }
        } catch (e: NumberFormatException) {
            view?.hideAmountValidationError()
        }
    }
}
