/*
 * Holds the notification list that the view shows and handles taps on its items.
 * requestNotifications shows a progress bar and subscribes to the interactor's stream on the main
 * thread. Each emission replaces the list, hides the bar and refreshes the view, and
 * getMessagesCount and getNotification then read that list by index. Errors go to a new
 * ErrorHandler.
 */
package bramerex.ru.fitnesskit.modules.messages.presenter

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.rxkotlin.subscribeBy
import bramerex.ru.fitnesskit.base.BasePresenter2
import bramerex.ru.fitnesskit.error.ErrorHandler
import bramerex.ru.fitnesskit.modules.messages.model.entity.Notification
import bramerex.ru.fitnesskit.modules.messages.model.interactor.NotificationsInteractor
import bramerex.ru.fitnesskit.modules.messages.router.NotificationRouter
import bramerex.ru.fitnesskit.modules.messages.view.NotificationsView

class NotificationsPresenterImpl(view: NotificationsView,
                                 private val interactor: NotificationsInteractor,
                                 private val router: NotificationRouter
): BasePresenter2<NotificationsView>(view),
        NotificationsPresenter {

    /**
     * This stays empty until the first emission, so the count is zero and any index lookup throws
     * before data arrives.
     */
    private var notifications = listOf<Notification>()

    override fun getMessagesCount(): Int {
        return notifications.size
    }

    override fun getNotification(index: Int): Notification {
        return notifications[index]
    }

    override fun requestNotifications() {
        view?.showProgressBar()
        interactor.getUserNotifications()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeBy(
                        onError = {
                            ErrorHandler().handle(it)
                        },
                        onNext = {
                            notifications = it
                            view?.hideProgressBar()
                            view?.updateView()
                        }
                )
    }

    override fun notificationClicked(index: Int) {
        val notification = notifications[index]
        // An unread item is marked read in memory, saved through the interactor, and then the view
        // is refreshed. An item that is already read skips all three steps.
        if (!notification.isRead) {
            notification.isRead = true
            interactor.setNotificationRead(notification)
            view?.updateView()
        }
        // An empty trainerId opens the message text, and any other value opens rating for that
        // trainer.
        if (notification.trainerId.isEmpty()) {
            router.openNotificationDescription(notification)
        } else {
            router.openRateTrainer(notification.trainerId)
        }
    }
}
