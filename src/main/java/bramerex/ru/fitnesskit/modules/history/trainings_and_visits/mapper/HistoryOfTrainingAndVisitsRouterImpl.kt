/*
 * Opens the club chat from the combined history screen through the base router's chat call,
 * passing it an empty string.
 */
package bramerex.ru.fitnesskit.modules.history.trainings_and_visits.mapper

import bramerex.ru.fitnesskit.app.FragmentNavigator
import bramerex.ru.fitnesskit.base.BaseRouterImpl

class HistoryOfTrainingAndVisitsRouterImpl(fragmentNavigator: FragmentNavigator) :
    BaseRouterImpl(fragmentNavigator), HistoryOfTrainingAndVisitsRouter {

    override fun openChat() {
        openChat("")
    }
}
