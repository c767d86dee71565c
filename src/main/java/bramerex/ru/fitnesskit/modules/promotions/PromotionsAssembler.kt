/*
 * Wires the promotions screen: the shared DB instance feeds an interactor, and the presenter wraps
 * that interactor. The interactor reports back to the presenter, which drives the view.
 */
package bramerex.ru.fitnesskit.modules.promotions

import bramerex.ru.fitnesskit.db.DB
import bramerex.ru.fitnesskit.modules.promotions.model.interactor.PromotionsInteractorImpl
import bramerex.ru.fitnesskit.modules.promotions.presenter.PromotionsPresenterImpl
import bramerex.ru.fitnesskit.modules.promotions.view.PromotionsFragment3

class PromotionsAssembler {

    fun assemble(view: PromotionsFragment3) {
        // Skips all wiring when the fragment is not attached to a context.
        if (view.context != null) {
            val db = DB.instance

            val interactor = PromotionsInteractorImpl(db)

            val presenter = PromotionsPresenterImpl(interactor)

            presenter.setView(view)

            view.presenter = presenter

            interactor.setOutput(presenter)
        }
    }
}
