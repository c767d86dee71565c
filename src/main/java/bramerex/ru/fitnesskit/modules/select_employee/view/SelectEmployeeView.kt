/*
 * Screen contract for the trainer picker. It shows mapped trainer rows and supplies the employee
 * ids, employee services and optional product that the presenter reads back.
 */
package bramerex.ru.fitnesskit.modules.select_employee.view

import bramerex.ru.fitnesskit.base.BaseView
import bramerex.ru.fitnesskit.modules.goods.goods.model.entity.ProductData
import bramerex.ru.fitnesskit.modules.goods.product_description.model.entity.EmployeeService

/** Picking the trainer a product is bought with. */
interface SelectEmployeeView : BaseView {
    fun showTrainers(data: List<Any>)
    fun getEmployeeIds(): List<String>
    fun getEmployees(): List<EmployeeService>
    fun getProduct(): ProductData?
}
