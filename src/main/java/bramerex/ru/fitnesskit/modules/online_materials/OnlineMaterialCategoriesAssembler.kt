/*
 * Wires the online material categories screen together. It builds an interactor with a DTO mapper
 * and a router bound to the fragment. It then builds a presenter holding the interactor, a UI
 * mapper, the router and the fragment as its view, and hands that presenter to the fragment.
 */
package bramerex.ru.fitnesskit.modules.online_materials

import bramerex.ru.fitnesskit.base.BaseView
import bramerex.ru.fitnesskit.modules.online_materials.model.interactor.OnlineMaterialCategoriesInteractorImpl
import bramerex.ru.fitnesskit.modules.online_materials.model.mapper.OnlineMaterialsDtoMapperImpl
import bramerex.ru.fitnesskit.modules.online_materials.presenter.OnlineMaterialCategoriesPresenterImpl
import bramerex.ru.fitnesskit.modules.online_materials.presenter.mapper.OnlineMaterialCategoryUIMapperImpl
import bramerex.ru.fitnesskit.modules.online_materials.router.OnlineMaterialRouterImpl
import bramerex.ru.fitnesskit.modules.online_materials.view.OnlineMaterialCategoriesFragment

class OnlineMaterialCategoriesAssembler {
    fun assemble(view: OnlineMaterialCategoriesFragment) {
        // If the fragment has no context yet, nothing is built and the fragment gets no presenter,
        // so assemble must run once a context is available.
        view.context?.let {
            val interactor = OnlineMaterialCategoriesInteractorImpl(OnlineMaterialsDtoMapperImpl())
            // The router and the presenter both receive the same fragment instance; the router
            // sees it only as a BaseView.
            val router = OnlineMaterialRouterImpl( view as BaseView)
            val presenter =
                OnlineMaterialCategoriesPresenterImpl(interactor, OnlineMaterialCategoryUIMapperImpl(), router, view)
            view.setPresenter(presenter)
        }
    }
}
