/*
 * Performs the same interactor and presenter wiring for MoreFragment2. The built presenter goes
 * back to the fragment through setPresenter, and nothing is returned. All of this runs only when
 * the fragment has a context.
 */
package bramerex.ru.fitnesskit.app.menu

import bramerex.ru.fitnesskit.app.menu.model.interactor.SideMenuInteractorImpl
import bramerex.ru.fitnesskit.app.menu.presenter.SideMenuPresenterImpl
import bramerex.ru.fitnesskit.app.menu.view.MoreFragment2
import bramerex.ru.fitnesskit.db.DB
import bramerex.ru.fitnesskit.fcm.FcmTokenManager
import bramerex.ru.fitnesskit.modules.messages.model.interactor.NotificationsInteractorImpl
import bramerex.ru.fitnesskit.modules.messages.model.mapper.NotificationMapperImpl

class MoreAssembler2 {

    fun assemble(view: MoreFragment2) {
        // Without a context the method does nothing, so the fragment keeps no presenter.
        if (view.context != null) {
            val db = DB.getInstance()
            val notificationsInteractor = NotificationsInteractorImpl(
                    db,
                    FcmTokenManager.getInstance(),
                    NotificationMapperImpl()
            )
            val interactor = SideMenuInteractorImpl(db, notificationsInteractor)
            val presenter = SideMenuPresenterImpl(interactor)
            // Set after construction because the presenter already holds the interactor; this
            // closes the two-way link.
            interactor.setOutput(presenter)

            presenter.setView(view)
            // The navigator is read from the fragment, so it must be available when assemble runs.
            presenter.setNavigator(view.fragmentNavigator)
            view.setPresenter(presenter)
        }
    }
}
