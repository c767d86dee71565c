/*
 * Supplies the notifications block view with notification items derived from the shared
 * UserProfile. Construction registers a profile data listener, so each profile change runs
 * getNotificationsData again without any extra call. That method maps the profile's account data
 * for a signed-in user and sends an empty list otherwise.
 */
package bramerex.ru.fitnesskit.blocks.notifications.presenter

import bramerex.ru.fitnesskit.base.BasePresenter2
import bramerex.ru.fitnesskit.blocks.notifications.model.interactor.NotificationsInteractor
import bramerex.ru.fitnesskit.blocks.notifications.presenter.mapper.NotificationsBlockMapper
import bramerex.ru.fitnesskit.blocks.notifications.view.NotificationsBlockView
import bramerex.ru.fitnesskit.dataFromKmm.accaunt_data.AccountData
import bramerex.ru.fitnesskit.user.User
import bramerex.ru.fitnesskit.user.UserProfile

class NotificationsBlockPresenter(
    view: NotificationsBlockView,
    private val interactor: NotificationsInteractor,
    private val mapper: NotificationsBlockMapper
) : BasePresenter2<NotificationsBlockView>(view) {
    init {
        // The listener is registered during construction, so profile changes reach this presenter
        // as soon as it exists.
        UserProfile.instance.setDataListener(object : UserProfile.UserProfileChangedListener {
            override fun onDataChanged() {
                this@NotificationsBlockPresenter.getNotificationsData()
            }
        })
    }

    fun getAccountData(): UserProfile {
        return UserProfile.instance
    }

    fun getNotificationsData() {
        if (User.instance.isAuthenticated()) {
            // The view is read into a local once, and the null-safe call skips the update when no
            // view is attached.
            val view = view
            view?.showNotifications(
                mapper.mapAccountData(
                    UserProfile.instance.accountData ?: AccountData()
                )
            )
        } else {
            val view = view
            // Signed-out users get an empty list, which clears whatever the view showed before.
            view?.showNotifications(listOf())
        }
    }
    
}
