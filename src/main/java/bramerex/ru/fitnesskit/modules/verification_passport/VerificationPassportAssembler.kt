/*
 * Builds the passport verification screen's presenter from a router bound to the fragment and an
 * interactor over the DB from DB.getInstance(), then points the presenter back at the fragment.
 */
package bramerex.ru.fitnesskit.modules.verification_passport

import bramerex.ru.fitnesskit.db.DB
import bramerex.ru.fitnesskit.modules.verification_passport.model.interactor.VerificationInteractorImpl
import bramerex.ru.fitnesskit.modules.verification_passport.presenter.VerificationPassportPresenterImpl
import bramerex.ru.fitnesskit.modules.verification_passport.router.VerificationRouterImpl
import bramerex.ru.fitnesskit.modules.verification_passport.view.VerificationPassportFragment

class VerificationPassportAssembler {
    fun assemble(view: VerificationPassportFragment) {
        // A fragment with no context gets no presenter at all.
        if (view.context == null) return

        val db = DB.getInstance()

        view.presenter = VerificationPassportPresenterImpl(
            router = VerificationRouterImpl(view),
            interactor = VerificationInteractorImpl(db)
        ).apply {
            this.view = view
        }
    }
}
