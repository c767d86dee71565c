/*
 * Builds the side-menu presenter stack and returns it. A notifications interactor built on the DB
 * and FCM token singletons feeds a side-menu interactor. That interactor is linked back to its
 * presenter, and the presenter then gets the view and navigator.
 */
package bramerex.ru.fitnesskit.app.menu

import bramerex.ru.fitnesskit.app.FragmentNavigator
import bramerex.ru.fitnesskit.app.menu.model.interactor.SideMenuInteractorImpl
import bramerex.ru.fitnesskit.app.menu.presenter.SideMenuPresenter
import bramerex.ru.fitnesskit.app.menu.presenter.SideMenuPresenterImpl
import bramerex.ru.fitnesskit.app.menu.view.SideMenuView
import bramerex.ru.fitnesskit.db.DB
import bramerex.ru.fitnesskit.fcm.FcmTokenManager
import bramerex.ru.fitnesskit.modules.messages.model.interactor.NotificationsInteractorImpl
import bramerex.ru.fitnesskit.modules.messages.model.mapper.NotificationMapperImpl

class MenuAssembler {

    fun assemble(view: SideMenuView, navigator: FragmentNavigator): SideMenuPresenter {

        val notificationsInteractor = NotificationsInteractorImpl(
                DB.getInstance(),
                FcmTokenManager.getInstance(),
                NotificationMapperImpl()
        )
        val interactor = SideMenuInteractorImpl(DB.getInstance(), notificationsInteractor)
        val presenter = SideMenuPresenterImpl(interactor)
        // The presenter needs the interactor in its constructor, so the reverse link back to the
        // presenter can only be set afterwards. Without it, the interactor has nowhere to send
        // results.
        interactor.setOutput(presenter)

        // View and navigator are attached here so the caller receives a ready presenter.
        presenter.setView(view)
        presenter.setNavigator(navigator)

        return presenter
    }
}
