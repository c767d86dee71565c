/*
 * Departments screen contract: it shows department rows, receives coach data, and shows filtered
 * coaches through FilterInterface.
 */
package bramerex.ru.fitnesskit.modules.team.departments.view

import bramerex.ru.fitnesskit.base.BaseView
import bramerex.ru.fitnesskit.modules.team.filter.FilterInterface
import bramerex.ru.fitnesskit.modules.team.team.presenter.CoachData

interface DepartmentsView : BaseView, FilterInterface {
    fun showDepartments(data: List<Any>)
    fun setCoaches(coaches: List<CoachData>)
}
