/*
 * Wires up the product description screen. It builds one shared DB instance, a product interactor
 * with its two mappers, a verification interactor, a router bound to this fragment and navigator,
 * and a presenter that receives all of them. It then hands that presenter to the fragment. The
 * verification interactor gets the presenter as its output only after the presenter exists,
 * because the presenter's constructor already takes that interactor.
 */
package bramerex.ru.fitnesskit.modules.goods.product_description

import bramerex.ru.fitnesskit.app.FragmentNavigator
import bramerex.ru.fitnesskit.db.DB
import bramerex.ru.fitnesskit.modules.goods.categories_v2.model.mapper.CategoriesDtoMapperImpl
import bramerex.ru.fitnesskit.modules.goods.product_description.model.interactor.ProductDescriptionInteractorImpl
import bramerex.ru.fitnesskit.modules.goods.product_description.model.mapper.ProductDescriptionDtoMapperImpl
import bramerex.ru.fitnesskit.modules.goods.product_description.model.router.ProductDescriptionRouterImpl
import bramerex.ru.fitnesskit.modules.goods.product_description.presenter.ProductDescriptionPresenterImpl
import bramerex.ru.fitnesskit.modules.goods.product_description.view.GoodsProductFragment
import bramerex.ru.fitnesskit.modules.verification_passport.model.interactor.VerificationInteractorImpl
import bramerex.ru.fitnesskit.util.BalanceFormatter

class ProductDescriptionAssembler {

    fun assemble(view: GoodsProductFragment, navigator: FragmentNavigator) {
        // If the fragment has no context yet, nothing is built and the view never receives a
        // presenter.
        view.context?.let {
            val db = DB.getInstance()
            val interactor = ProductDescriptionInteractorImpl(db, CategoriesDtoMapperImpl(
                BalanceFormatter()
            ), ProductDescriptionDtoMapperImpl())
            val verificationInteractor = VerificationInteractorImpl(db)
            val router = ProductDescriptionRouterImpl(view, navigator)
            val presenter = ProductDescriptionPresenterImpl(view, router, BalanceFormatter(), interactor, verificationInteractor)
            verificationInteractor.setOutput(presenter)
            view.setPresenter(presenter)
        }
    }
}
