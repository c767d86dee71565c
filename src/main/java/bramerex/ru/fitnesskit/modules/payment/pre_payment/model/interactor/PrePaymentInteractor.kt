/*
 * The contract for the pre-payment model: the selected club's data, a deposits request for a tin,
 * a client deposit-status stream and a payment from a deposit.
 */
package bramerex.ru.fitnesskit.modules.payment.pre_payment.model.interactor

import io.reactivex.Observable

import bramerex.ru.fitnesskit.modules.selectclub.presenter.ClubData

interface PrePaymentInteractor {
    val club: ClubData

    fun requestDeposits(tin: String)

    fun requestClientDepositStatus(): Observable<Boolean>

    fun payFromDeposit(serviceId: String, amount: Float, sellerId: String, depositId: String,
                       debt: Boolean, orderId: String, orderParameters: String, tin: String)
}
