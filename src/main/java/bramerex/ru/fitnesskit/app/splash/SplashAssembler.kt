/*
 * Builds the splash screen's parts by hand and links them. It makes a router and an interactor
 * around the given activity, then creates a presenter from them and the more-screen storage.
 * Finally it hands that presenter back to the activity through setPresenter.
 */
package bramerex.ru.fitnesskit.app.splash

import bramerex.ru.fitnesskit.app.splash.model.interactor.SplashInteractor
import bramerex.ru.fitnesskit.app.splash.model.interactor.SplashInteractorImpl
import bramerex.ru.fitnesskit.app.splash.presenter.SplashPresenter
import bramerex.ru.fitnesskit.app.splash.presenter.SplashPresenterImpl
import bramerex.ru.fitnesskit.app.splash.router.SplashRouter
import bramerex.ru.fitnesskit.app.splash.router.SplashRouterImpl
import bramerex.ru.fitnesskit.app.splash.view.SplashActivity
import bramerex.ru.fitnesskit.blocks.more_items_collection.logic.mapper.MoreCollectionItemsMapperImpl
import bramerex.ru.fitnesskit.db.DB
import bramerex.ru.fitnesskit.modules.selectclub.model.ClubSelectionManagerImpl
import bramerex.ru.fitnesskit.screens.new_more.logic.model.storage.NewMoreScreenStorage

class SplashAssembler {

    fun assemble(view: SplashActivity) {
        val db = DB.getInstance()
        val router: SplashRouter = SplashRouterImpl(view)
        val mapper = MoreCollectionItemsMapperImpl()
        // The interactor gets a club selection manager built on the same activity, and a mapper
        // that turns the fetched profile DTO into AccountData.
        val interactor: SplashInteractor = SplashInteractorImpl(
            db,
            ClubSelectionManagerImpl(view),
            mapper
        )
        val storage = NewMoreScreenStorage.getInstance()
        val presenter: SplashPresenter = SplashPresenterImpl(view, router, interactor, storage)
        view.setPresenter(presenter)
    }
}
