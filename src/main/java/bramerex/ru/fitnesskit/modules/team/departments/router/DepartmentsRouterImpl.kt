/*
 * Turns navigation requests from the departments screen into screen changes: each method builds a
 * destination fragment, except chat, and passes it to the held view's fragmentNavigator.
 */
package bramerex.ru.fitnesskit.modules.team.departments.router

import bramerex.ru.fitnesskit.base.BaseView
import bramerex.ru.fitnesskit.modules.team.coach.view.CoachFragment
import bramerex.ru.fitnesskit.modules.team.team.presenter.CoachData
import bramerex.ru.fitnesskit.modules.team.team.view.TeamFragment

class DepartmentsRouterImpl(val fragment: BaseView) :
    DepartmentsRouter {
    override fun openDepartmentTeam(department: String) {
        val destination = TeamFragment.newInstance(department, true)
        fragment.fragmentNavigator.changeFragment(destination)
    }

    override fun showCoach(coach: CoachData) {
        val destination = CoachFragment.newInstance(coach)
        fragment.fragmentNavigator.changeFragment(destination)
    }

    override fun openChat() {
        // Unlike the other two methods, no fragment is built here, so the navigator alone decides
        // what the chat screen is.
        fragment.fragmentNavigator.navigateToChat()

    }
}
