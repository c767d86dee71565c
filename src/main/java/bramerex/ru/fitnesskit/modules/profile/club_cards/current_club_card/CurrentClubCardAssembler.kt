/*
 * Wires the current club card screen to the product description module. It builds a product
 * interactor over the shared database with category and product mappers, a verification
 * interactor, and a router that uses the fragment's navigator. It then joins these in one
 * presenter and hands that presenter to the fragment.
 */
package bramerex.ru.fitnesskit.modules.profile.club_cards.current_club_card

import bramerex.ru.fitnesskit.db.DB
import bramerex.ru.fitnesskit.modules.goods.categories_v2.model.mapper.CategoriesDtoMapperImpl
import bramerex.ru.fitnesskit.modules.goods.product_description.model.interactor.ProductDescriptionInteractorImpl
import bramerex.ru.fitnesskit.modules.goods.product_description.model.mapper.ProductDescriptionDtoMapperImpl
import bramerex.ru.fitnesskit.modules.goods.product_description.model.router.ProductDescriptionRouterImpl
import bramerex.ru.fitnesskit.modules.goods.product_description.presenter.ProductDescriptionPresenterImpl
import bramerex.ru.fitnesskit.modules.profile.club_cards.current_club_card.view.CurrentClubCardFragment
import bramerex.ru.fitnesskit.modules.verification_passport.model.interactor.VerificationInteractorImpl
import bramerex.ru.fitnesskit.util.BalanceFormatter

class CurrentClubCardAssembler {
    fun assemble(view: CurrentClubCardFragment) {
        // All wiring is skipped when the fragment is not attached to a context.
        view.context?.let {
            val db = DB.getInstance()
            val mapper = ProductDescriptionDtoMapperImpl()
            val categoriesDtoMapper = CategoriesDtoMapperImpl(BalanceFormatter())
            val productDescriptionInteractor = ProductDescriptionInteractorImpl(db, categoriesDtoMapper, mapper)
            val verificationInteractor = VerificationInteractorImpl(db)
            val productDescriptionRouter = ProductDescriptionRouterImpl(view, view.fragmentNavigator)
            val productDescriptionPresenter = ProductDescriptionPresenterImpl(
                view,
                productDescriptionRouter,
                BalanceFormatter(),
                productDescriptionInteractor,
                verificationInteractor
            )
            // The verification interactor has to exist before the presenter can be constructed. So
            // the presenter is registered as its output only afterwards, which closes the loop
            // between the two.
            verificationInteractor.setOutput(productDescriptionPresenter)

            view.setPresenter(productDescriptionPresenter)
        }
    }
}
