/*
 * The selfie screen: told when the upload succeeds, and asked for the prepayment data to pass on
 * to the passport step.
 */
package bramerex.ru.fitnesskit.modules.verification_passport.view

import bramerex.ru.fitnesskit.base.BaseView
import bramerex.ru.fitnesskit.modules.payment.pre_payment.presenter.PrePaymentData

interface VerificationPhotoView : BaseView {
    fun selfieSuccessfulUplouded()
    fun getPrePaymentInfo(): PrePaymentData?
}
