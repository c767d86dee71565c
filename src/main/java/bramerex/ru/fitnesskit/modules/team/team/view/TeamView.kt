/*
 * Team list contract: it shows mapped employee rows, receives coach data through saveCoaches, and
 * shows filtered coaches through FilterInterface.
 */
package bramerex.ru.fitnesskit.modules.team.team.view

import bramerex.ru.fitnesskit.base.BaseView
import bramerex.ru.fitnesskit.modules.team.filter.FilterInterface
import bramerex.ru.fitnesskit.modules.team.team.presenter.CoachData

interface TeamView : BaseView, FilterInterface {
    fun showEmployees(employees: List<Any>)
    fun saveCoaches(data: List<CoachData>)
}
