/*
 * Asks the payment-available service whether paying is allowed, running the request on a new
 * thread and reporting a boolean or an error to the interactor output on the main thread. No
 * database is passed to the base class, and the output is attached later through setOutput.
 */
package bramerex.ru.fitnesskit.modules.payment.payment_available.model.interactor

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.rxkotlin.subscribeBy
import io.reactivex.schedulers.Schedulers

import bramerex.ru.fitnesskit.base.BaseInteractor
import bramerex.ru.fitnesskit.error.ErrorHandler
import bramerex.ru.fitnesskit.network.ServiceFactory

class PaymentAvailableInteractorImpl
    : BaseInteractor<PaymentAvailableInteractorOutput>(null), PaymentAvailableInteractor {

    // Transport failures go to ErrorHandler and then to paymentAvailableError. Any HTTP status
    // other than 200 or 404, such as 500, reports false.
    override fun isPaymentAvailable() {
        ServiceFactory.getPaymentAvailableService()
                .isPaymentAvailable()
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeBy(
                        onError = {
                            ErrorHandler().handle(it)
                            interactorOutput.paymentAvailableError()
                        },
                        onNext = {
                            // A missing body or a 404 means payment is not restricted
                            when (it.code()) {
                                // A 200 whose body says paymentAvailable is false reports false,
                                // and a null flag falls back to true.
                                200 -> interactorOutput.paymentAvailableReceived(it.body()?.paymentAvailable
                                        ?: true)
                                404 -> interactorOutput.paymentAvailableReceived(true)
                                else -> interactorOutput.paymentAvailableReceived(false)
                            }
                        }
                )
    }
}
