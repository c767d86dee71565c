/*
 * Navigation of the identity check: to the passport step with optional prepayment data, then to
 * prepayment with the data required.
 */
package bramerex.ru.fitnesskit.modules.verification_passport.router

import bramerex.ru.fitnesskit.modules.payment.pre_payment.presenter.PrePaymentData

interface VerificationRouter {
    fun openPassportVerification(prePaymentData: PrePaymentData?)
    fun openPrepayment(prePaymentData: PrePaymentData)
}
