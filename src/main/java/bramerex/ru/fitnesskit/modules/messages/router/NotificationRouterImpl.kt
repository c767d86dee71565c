/*
 * Carries out notification navigation by handing each request to the shared FragmentNavigator. The
 * details and the trainer rating replace the current fragment, while a numeric type is passed
 * through unchanged for the navigator to resolve.
 */
package bramerex.ru.fitnesskit.modules.messages.router

import bramerex.ru.fitnesskit.app.FragmentNavigator
import bramerex.ru.fitnesskit.modules.messages.model.entity.Notification
import bramerex.ru.fitnesskit.modules.messages.view.NotificationDescriptionFragment
import bramerex.ru.fitnesskit.modules.team.coach.view.CoachFragment

class NotificationRouterImpl(private val fragmentNavigator: FragmentNavigator) : NotificationRouter {

    override fun openNotificationDescription(notification: Notification) {
        // The description fragment is built from the whole Notification object, not from an id.
        fragmentNavigator.changeFragment(NotificationDescriptionFragment.newInstance(notification))
    }

    /** A notification naming a trainer opens that trainer's card with the rating open. */
    override fun openRateTrainer(trainerId: String) {
        fragmentNavigator.changeFragment(CoachFragment.newInstance(trainerId, true))
    }

    override fun navigateTo(type: Int) {
        fragmentNavigator.navigate(type)
    }
}
