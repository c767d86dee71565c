/*
 * Drives the selfie step. Both saveSelfie forms pass straight to the interactor, and the result
 * returns through saveSelfieSuccess, which tells the view and routes on to the passport step. The
 * presenter registers itself as the interactor's output at construction, so that result reaches
 * it.
 */
package bramerex.ru.fitnesskit.modules.verification_passport.presenter

import android.graphics.Bitmap
import bramerex.ru.fitnesskit.base.BaseInteractor
import bramerex.ru.fitnesskit.base.BasePresenter2
import bramerex.ru.fitnesskit.modules.verification_passport.model.entity.VerificationStatus
import bramerex.ru.fitnesskit.modules.verification_passport.model.interactor.VerificationInteractor
import bramerex.ru.fitnesskit.modules.verification_passport.model.interactor.VerificationInteractorOutput
import bramerex.ru.fitnesskit.modules.verification_passport.router.VerificationRouter
import bramerex.ru.fitnesskit.modules.verification_passport.view.VerificationPhotoView

/** The selfie step: once the selfie is uploaded the passport step follows. */
class VerificationPhotoPresenterImpl(
    private val router: VerificationRouter,
    private val interactor: VerificationInteractor
) : BasePresenter2<VerificationPhotoView>(null), VerificationPhotoPresenter, VerificationInteractorOutput {

    init {
        // The cast requires the interactor to be a BaseInteractor, or construction throws
        // ClassCastException.
        @Suppress("UNCHECKED_CAST")
        (interactor as BaseInteractor<VerificationInteractorOutput>).setOutput(this)
    }

    override fun saveSelfie(photoPath: String) = interactor.saveSelfie(photoPath)

    override fun saveSelfie(photo: Bitmap) = interactor.saveSelfie(photo)

    /**
     * The status is not read, so any successful upload moves on, whether it is verified or not.
     */
    override fun saveSelfieSuccess(status: VerificationStatus) {
        view?.selfieSuccessfulUplouded()
        // If view is null the router still runs, and it receives null prepayment data.
        router.openPassportVerification(view?.getPrePaymentInfo())
    }
}
