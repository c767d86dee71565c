/*
 * Requests a payment form from the payment API on a new thread and delivers it, or an error, to
 * the presenter on the main thread. requestData builds the form parameters from the caller's
 * values plus the id of the club selected in the database, then flags the main screen to reload
 * account data. requestClub passes the selected club's name and offer URL to the presenter.
 */
package bramerex.ru.fitnesskit.modules.payment.payment.model.interactor

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.rxkotlin.subscribeBy
import io.reactivex.schedulers.Schedulers

import bramerex.ru.fitnesskit.base.BaseInteractor
import bramerex.ru.fitnesskit.db.DB
import bramerex.ru.fitnesskit.error.ErrorHandler
import bramerex.ru.fitnesskit.modules.payment.payment.model.dto.PaymentForm
import bramerex.ru.fitnesskit.modules.payment.payment.model.dto.PaymentFormParams
import bramerex.ru.fitnesskit.modules.payment.payment.presenter.PaymentFormData
import bramerex.ru.fitnesskit.modules.selectclub.presenter.ClubData
import bramerex.ru.fitnesskit.network.ServiceFactory
import bramerex.ru.fitnesskit.screens.new_more.NewMoreScreen

class PaymentInteractorImpl(
    db: DB,
    private val newMoreScreen: NewMoreScreen?,
) : BaseInteractor<PaymentInteractorOutput>(db), PaymentInteractor {

    override fun requestData(
        serviceId: String,
        amount: Float,
        sellerId: String,
        refillDeposit: Boolean,
        debt: Boolean,
        orderId: String,
        isRecurrent: Boolean,
        orderParameters: String,
        tin: String,
    ) {
        // A deposit refill sends no service id
        val realSell: String = if (refillDeposit) "" else serviceId
        // The same id is sent as depositId in both cases, so a refill caller passes the deposit id
        // in serviceId.
        val depositId: String = serviceId
        val apiService = ServiceFactory.getPaymentApiService()
        // When orderParameters is given, it is wrapped as JSON under group_appointment_id, so "42"
        // is sent as {"group_appointment_id":"42"}; an empty value is sent as empty.
        apiService.getPaymentForm(
            PaymentFormParams(
                amount,
                realSell,
                sellerId,
                depositId,
                orderId,
                use2Check = true,
                isRecurrent,
                db.selectedClub.club.id,
                if (orderParameters.isNotEmpty()) """{"group_appointment_id":"$orderParameters"}""" else "",
                tin,
                debt
            )
        )
            .subscribeOn(Schedulers.newThread())
            .observeOn(AndroidSchedulers.mainThread())
            .map(Companion::toPaymentFormData)
            .subscribeBy(
                onError = {
                    ErrorHandler().handle(it)
                    interactorOutput.receiveError()
                },
                onNext = {
                    interactorOutput.receivePaymentForm(it)
                },
            )
        // This is set right after subscribing, not on success, so the flag is raised even if the
        // request later fails.
        newMoreScreen?.doUpdateAccountData = true
    }

    override fun requestClub() {
        interactorOutput.receiveClub(
            with(db.selectedClub.club) {
                // Null club fields become empty strings.
                ClubData().also { clubData: ClubData ->
                    clubData.name = this.name ?: ""
                    clubData.ofertaUrl = this.ofertaUrl ?: ""
                }
            },
        )
    }

    companion object {
        /**
         * A null link becomes empty, which the presenter reads as a request to show the form
         * inside the app.
         */
        private fun toPaymentFormData(paymentForm: PaymentForm) =
            PaymentFormData(paymentForm.form, paymentForm.baseUrl, paymentForm.link ?: "")
    }
}
