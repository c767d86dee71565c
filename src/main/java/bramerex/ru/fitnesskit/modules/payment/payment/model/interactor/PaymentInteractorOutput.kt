/*
 * Receives the card form to show, the club's data, or an error from either request.
 */
package bramerex.ru.fitnesskit.modules.payment.payment.model.interactor

import bramerex.ru.fitnesskit.modules.payment.payment.presenter.PaymentFormData
import bramerex.ru.fitnesskit.modules.selectclub.presenter.ClubData

interface PaymentInteractorOutput {

    fun receivePaymentForm(form: PaymentFormData)

    fun receiveClub(club: ClubData)

    fun receiveError()
}
