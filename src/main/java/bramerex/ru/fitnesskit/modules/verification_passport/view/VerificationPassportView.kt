/*
 * What the passport presenter drives on its screen: progress on and off, the verified or
 * not-verified outcome, and the prepayment data carried forward.
 */
package bramerex.ru.fitnesskit.modules.verification_passport.view

import bramerex.ru.fitnesskit.base.BaseView
import bramerex.ru.fitnesskit.modules.payment.pre_payment.presenter.PrePaymentData

interface VerificationPassportView : BaseView {
    fun passportSuccessfulVerified()
    fun passportNotVerified()
    fun showVerificationProgress()
    fun hideVerificationProgress()
    fun getPrePaymentInfo(): PrePaymentData?
}
