/*
 * Wires up the categories screen for one category. It builds a DTO mapper, an interactor bound to
 * the category, a products mapper, a second DTO mapper, a router and a resources provider, and
 * hands them all to a presenter. It then links the presenter and the fragment to each other, so
 * each can call the other.
 */
package bramerex.ru.fitnesskit.modules.goods.categories_v2

import bramerex.ru.fitnesskit.base.ResourcesProviderImpl
import bramerex.ru.fitnesskit.db.DB
import bramerex.ru.fitnesskit.modules.goods.categories_v2.model.interactor.CategoriesInteractorImpl
import bramerex.ru.fitnesskit.modules.goods.categories_v2.model.mapper.CategoriesDtoMapperImpl
import bramerex.ru.fitnesskit.modules.goods.categories_v2.presenter.CategoriesPresenterImpl
import bramerex.ru.fitnesskit.modules.goods.categories_v2.presenter.mapper.CategoriesProductsMapperImpl
import bramerex.ru.fitnesskit.modules.goods.categories_v2.router.CategoriesRouterImpl
import bramerex.ru.fitnesskit.modules.goods.categories_v2.view.CategoriesFragment
import bramerex.ru.fitnesskit.util.BalanceFormatter

class CategoriesAssembler {

    fun assemble(view: CategoriesFragment, category: String) {
        // Wiring is skipped entirely when the fragment has no context, because requireContext
        // below would throw in that case.
        if (view.context == null) return
        val db = DB.getInstance()

        val dtoMapper = CategoriesDtoMapperImpl(BalanceFormatter())
        val interactor = CategoriesInteractorImpl(db, dtoMapper, category)

        val productsMapper = CategoriesProductsMapperImpl()

        val dataMapper = CategoriesDtoMapperImpl(BalanceFormatter())
        val router = CategoriesRouterImpl(view)
        val resourcesProvider = ResourcesProviderImpl(view.requireContext())
        val presenter = CategoriesPresenterImpl(interactor, productsMapper, dataMapper, router, resourcesProvider)

        // The presenter gets its view before the fragment gets the presenter, so the presenter
        // already has a view when the fragment first uses it.
        presenter.setView(view)
        view.setPresenter(presenter)
    }

}
