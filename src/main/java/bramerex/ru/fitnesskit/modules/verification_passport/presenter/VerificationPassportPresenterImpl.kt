/*
 * Drives the passport step. savePassport shows progress and hands the upload to the interactor,
 * and its answer comes back through savePassportSuccess, which hides progress and tells the view
 * the outcome. The presenter registers itself as the interactor's output at construction; without
 * that the answer never reaches it. openPrepayment routes only when the view supplies prepayment
 * data.
 */
package bramerex.ru.fitnesskit.modules.verification_passport.presenter

import bramerex.ru.fitnesskit.base.BaseInteractor
import bramerex.ru.fitnesskit.base.BasePresenter2
import bramerex.ru.fitnesskit.modules.verification_passport.model.entity.VerificationStatus
import bramerex.ru.fitnesskit.modules.verification_passport.model.interactor.VerificationInteractor
import bramerex.ru.fitnesskit.modules.verification_passport.model.interactor.VerificationInteractorOutput
import bramerex.ru.fitnesskit.modules.verification_passport.router.VerificationRouter
import bramerex.ru.fitnesskit.modules.verification_passport.view.VerificationPassportView

/** The passport step: a verified passport lets the purchase go on to the prepayment. */
class VerificationPassportPresenterImpl(
    private val router: VerificationRouter,
    private val interactor: VerificationInteractor
) : BasePresenter2<VerificationPassportView>(null), VerificationPassportPresenter, VerificationInteractorOutput {

    init {
        // The cast requires the injected interactor to be a BaseInteractor; any other
        // implementation throws ClassCastException at construction.
        @Suppress("UNCHECKED_CAST")
        (interactor as BaseInteractor<VerificationInteractorOutput>).setOutput(this)
    }

    override fun savePassport(photoPath: String, address: String) {
        view?.showVerificationProgress()
        interactor.savePassport(photoPath, address)
    }

    override fun savePassportSuccess(status: VerificationStatus) {
        view?.hideVerificationProgress()
        // The match is exact and case-sensitive, so any other text, including the default
        // "NotVerified", goes to passportNotVerified.
        if (status.status == VERIFIED) view?.passportSuccessfulVerified() else view?.passportNotVerified()
    }

    override fun openPrepayment() {
        // If the view is null, or it returns null data, nothing happens and no navigation takes
        // place.
        view?.getPrePaymentInfo()?.let { router.openPrepayment(it) }
    }

    companion object {
        private const val VERIFIED = "Verified"
    }
}
