/*
 * Passes the menu screen type chosen from a notification straight on to the notification router.
 * The view is handed to the base presenter.
 */
package bramerex.ru.fitnesskit.modules.messages.presenter

import bramerex.ru.fitnesskit.base.BasePresenter2
import bramerex.ru.fitnesskit.modules.messages.router.NotificationRouter
import bramerex.ru.fitnesskit.modules.messages.view.NotificationDescriptionView

class NotificationDescriptionPresenterImpl(
    view: NotificationDescriptionView,
    private val router: NotificationRouter
) : BasePresenter2<NotificationDescriptionView>(view), NotificationDescriptionPresenter {

    override fun navigateTo(type: Int) {
        router.navigateTo(type)
    }
}
