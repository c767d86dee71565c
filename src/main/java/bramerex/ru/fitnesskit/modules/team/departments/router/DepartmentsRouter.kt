/*
 * Navigation contract of the departments screen: a department's team, a coach and the chat.
 */
package bramerex.ru.fitnesskit.modules.team.departments.router

import bramerex.ru.fitnesskit.modules.team.team.presenter.CoachData

interface DepartmentsRouter {
    fun openDepartmentTeam(department: String)
    fun showCoach(coach: CoachData)
    fun openChat()
}
