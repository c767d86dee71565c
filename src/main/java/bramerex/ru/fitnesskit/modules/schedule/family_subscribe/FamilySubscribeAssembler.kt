/*
 * Wires the family subscribe screen: builds the interactor, router, mapper and presenter around
 * the fragment and hands the presenter to it.
 */
package bramerex.ru.fitnesskit.modules.schedule.family_subscribe

import bramerex.ru.fitnesskit.base.ResourcesProviderImpl
import bramerex.ru.fitnesskit.db.DB
import bramerex.ru.fitnesskit.modules.schedule.family_subscribe.model.interactor.FamilySubscribeInteractorImpl
import bramerex.ru.fitnesskit.modules.schedule.family_subscribe.model.mapper.FamilySubscribeMapperImpl
import bramerex.ru.fitnesskit.modules.schedule.family_subscribe.presenter.FamilySubscribePresenterImpl
import bramerex.ru.fitnesskit.modules.schedule.family_subscribe.router.FamilySubscribeRouterImpl
import bramerex.ru.fitnesskit.modules.schedule.family_subscribe.view.FamilySubscribeFragment
import bramerex.ru.fitnesskit.network.interceptors.CookieManager

class FamilySubscribeAssembler {

    fun assemble(view: FamilySubscribeFragment) {
        // Without a context, as when the fragment is not attached, nothing is wired and the view
        // gets no presenter.
        val context = view.context ?: return
        val interactor = FamilySubscribeInteractorImpl(DB.getInstance(), CookieManager(context))
        val router = FamilySubscribeRouterImpl(view.fragmentNavigator)
        // The presenter also receives the view itself, so view and presenter refer to each other
        // once setPresenter runs.
        val presenter = FamilySubscribePresenterImpl(
            view, interactor, FamilySubscribeMapperImpl(), router, ResourcesProviderImpl(context)
        )
        view.setPresenter(presenter)
    }
}
