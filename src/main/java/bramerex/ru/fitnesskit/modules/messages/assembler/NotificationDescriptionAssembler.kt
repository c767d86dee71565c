/*
 * Wires the notification description screen: a router is built on the fragment's navigator, and a
 * presenter holding both is assigned back to the fragment.
 */
package bramerex.ru.fitnesskit.modules.messages.assembler

import bramerex.ru.fitnesskit.modules.messages.presenter.NotificationDescriptionPresenterImpl
import bramerex.ru.fitnesskit.modules.messages.router.NotificationRouterImpl
import bramerex.ru.fitnesskit.modules.messages.view.NotificationDescriptionFragment

class NotificationDescriptionAssembler {

    fun assemble(view: NotificationDescriptionFragment) {
        val notificationRouter = NotificationRouterImpl(view.getFragmentNavigator())

        val notificationDescriptionPresenter = NotificationDescriptionPresenterImpl(view, notificationRouter)

        view.presenter = notificationDescriptionPresenter
    }
}
