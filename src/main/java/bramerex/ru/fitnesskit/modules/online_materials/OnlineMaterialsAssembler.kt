/*
 * Wires the online materials list screen in the same way as the categories screen. The difference
 * is that the interactor also gets the database instance, which it uses to find the selected club
 * before each request. The assembled presenter is handed to the fragment, which then drives
 * loading and selection through it.
 */
package bramerex.ru.fitnesskit.modules.online_materials

import bramerex.ru.fitnesskit.base.BaseView
import bramerex.ru.fitnesskit.db.DB
import bramerex.ru.fitnesskit.modules.online_materials.model.interactor.OnlineMaterialsInteractorImpl
import bramerex.ru.fitnesskit.modules.online_materials.model.mapper.OnlineMaterialsDtoMapperImpl
import bramerex.ru.fitnesskit.modules.online_materials.presenter.OnlineMaterialsPresenterImpl
import bramerex.ru.fitnesskit.modules.online_materials.presenter.mapper.OnlineMaterialsUIMapperImpl
import bramerex.ru.fitnesskit.modules.online_materials.router.OnlineMaterialRouterImpl
import bramerex.ru.fitnesskit.modules.online_materials.view.OnlineMaterialsFragment

class OnlineMaterialsAssembler {
    fun assemble(view: OnlineMaterialsFragment) {
        // With a null context the fragment is left without a presenter, and even the database
        // instance is not fetched.
        view.context?.let {
            // The database object comes from getInstance rather than being created here, so this
            // screen shares it with any other caller of that method.
            val db = DB.getInstance()
            val interactor = OnlineMaterialsInteractorImpl(db, OnlineMaterialsDtoMapperImpl())
            val router = OnlineMaterialRouterImpl(view as BaseView)
            val presenter = OnlineMaterialsPresenterImpl(
                interactor,
                OnlineMaterialsUIMapperImpl(),
                router,
                view
            )
            view.setPresenter(presenter)
        }
    }
}
