/*
 * Turns coach data or employee services into List<Any> rows, the form
 * SelectEmployeeView.showTrainers accepts.
 */
package bramerex.ru.fitnesskit.modules.select_employee.presenter

import bramerex.ru.fitnesskit.modules.goods.product_description.model.entity.EmployeeService
import bramerex.ru.fitnesskit.modules.team.team.presenter.CoachData

interface SelectEmployeeUIMapper {
    fun map(from: List<CoachData>): List<Any>
    fun mapEmployees(from: List<EmployeeService>): List<Any>
}
