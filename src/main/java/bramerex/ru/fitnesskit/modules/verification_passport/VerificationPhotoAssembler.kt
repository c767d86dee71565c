/*
 * Builds the photo verification screen's presenter the same way: a router bound to the fragment,
 * an interactor over DB.getInstance(), and the presenter's view set back to the fragment.
 */
package bramerex.ru.fitnesskit.modules.verification_passport

import bramerex.ru.fitnesskit.db.DB
import bramerex.ru.fitnesskit.modules.verification_passport.model.interactor.VerificationInteractorImpl
import bramerex.ru.fitnesskit.modules.verification_passport.presenter.VerificationPhotoPresenterImpl
import bramerex.ru.fitnesskit.modules.verification_passport.router.VerificationRouterImpl
import bramerex.ru.fitnesskit.modules.verification_passport.view.VerificationPhotoFragment

class VerificationPhotoAssembler {
    fun assemble(view: VerificationPhotoFragment) {
        // Without a context, the fragment's presenter is left unset.
        if (view.context == null) return

        val db = DB.getInstance()

        view.presenter = VerificationPhotoPresenterImpl(
            router = VerificationRouterImpl(view),
            interactor = VerificationInteractorImpl(db)
        ).apply {
            this.view = view
        }
    }
}
