/*
 * Builds the notifications list module. An interactor gets the DB instance, the FCM token manager
 * and a mapper. A router wraps the fragment's navigator. The presenter joins view, interactor and
 * router, then is assigned to the fragment.
 */
package bramerex.ru.fitnesskit.modules.messages.assembler

import bramerex.ru.fitnesskit.db.DB
import bramerex.ru.fitnesskit.fcm.FcmTokenManager
import bramerex.ru.fitnesskit.modules.messages.model.interactor.NotificationsInteractorImpl
import bramerex.ru.fitnesskit.modules.messages.model.mapper.NotificationMapperImpl
import bramerex.ru.fitnesskit.modules.messages.presenter.NotificationsPresenterImpl
import bramerex.ru.fitnesskit.modules.messages.router.NotificationRouterImpl
import bramerex.ru.fitnesskit.modules.messages.view.NotificationsFragment

class NotificationsAssembler {

    fun assemble(view: NotificationsFragment) {
        val db = DB.getInstance()
        val fcmTokenManager = FcmTokenManager.getInstance()
        val notificationMapper = NotificationMapperImpl()
        val notificationInteractor = NotificationsInteractorImpl(db, fcmTokenManager, notificationMapper)

        val notificationRouter = NotificationRouterImpl(view.getFragmentNavigator())

        // Despite the variable name, this is the notifications presenter.
        val trainingPresenter = NotificationsPresenterImpl(view, notificationInteractor, notificationRouter)

        view.presenter = trainingPresenter
    }
}
