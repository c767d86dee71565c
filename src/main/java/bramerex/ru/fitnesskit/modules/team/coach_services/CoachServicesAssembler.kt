/*
 * Wires the coach services screen by reusing the generic categories presenter, mapper and router,
 * with a coach-specific interactor in place of the usual one. It then links the presenter and the
 * fragment to each other.
 */
package bramerex.ru.fitnesskit.modules.team.coach_services

import bramerex.ru.fitnesskit.base.ResourcesProviderImpl
import bramerex.ru.fitnesskit.db.DB
import bramerex.ru.fitnesskit.modules.goods.categories_v2.model.mapper.CategoriesDtoMapperImpl
import bramerex.ru.fitnesskit.modules.goods.categories_v2.presenter.CategoriesPresenterImpl
import bramerex.ru.fitnesskit.modules.goods.categories_v2.presenter.mapper.CategoriesProductsMapperImpl
import bramerex.ru.fitnesskit.modules.goods.categories_v2.router.CategoriesRouterImpl
import bramerex.ru.fitnesskit.modules.team.coach_services.interactor.CoachServicesInteractorImpl
import bramerex.ru.fitnesskit.modules.team.coach_services.view.CoachServicesFragment
import bramerex.ru.fitnesskit.util.BalanceFormatter

class CoachServicesAssembler {

    fun assemble(view: CoachServicesFragment) {
        // A detached fragment is left without a presenter, so the wiring must run while the
        // fragment has a context.
        if (view.context == null) return
        val categoriesInteractor = CoachServicesInteractorImpl(DB.getInstance())
        val categoriesProductsMapper = CategoriesProductsMapperImpl()
        val balanceFormatter = BalanceFormatter()
        val categoriesDtoMapper = CategoriesDtoMapperImpl(balanceFormatter)
        val router = CategoriesRouterImpl(view)
        // This cannot throw here, because the check above has already returned when the context is
        // null.
        val context = view.requireContext()
        val resourcesProvider = ResourcesProviderImpl(context)
        val presenter = CategoriesPresenterImpl(
                categoriesInteractor,
                categoriesProductsMapper,
                categoriesDtoMapper,
                router,
                resourcesProvider
        )
        // The link runs both ways: the presenter calls the view, and the view calls the presenter.
        presenter.view = view
        view.presenter = presenter
    }
}
