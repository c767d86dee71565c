package bramerex.ru.fitnesskit.modules.team.team.router

import bramerex.ru.fitnesskit.base.BaseView
import bramerex.ru.fitnesskit.modules.team.coach.view.CoachFragment
import bramerex.ru.fitnesskit.modules.team.team.presenter.CoachData

/**
 * Routes the team list through the host view's fragment navigator, as DepartmentsRouterImpl does.
 */
class TeamRouterImpl(val fragment: BaseView) : TeamRouter {

    /**
     * Opens CoachFragment for the given coach through the host's navigator.
     */
    override fun showCoach(coach: CoachData) {
        fragment.fragmentNavigator.changeFragment(CoachFragment.newInstance(coach))
    }

    override fun openChat() {
        fragment.fragmentNavigator.navigateToChat()
    }
}
