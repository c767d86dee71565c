package bramerex.ru.fitnesskit.modules.select_employee.view

import bramerex.ru.fitnesskit.base.BaseView
import bramerex.ru.fitnesskit.modules.goods.goods.model.entity.ProductData
import bramerex.ru.fitnesskit.modules.goods.product_description.model.entity.EmployeeService

interface SelectEmployeeView : BaseView {

    fun showTrainers(data: List<Any>)

    /** The product's sellers by id, for when no priced list came with the screen. */
    fun getEmployeeIds(): List<String>

    fun getEmployees(): List<EmployeeService>

    fun getProduct(): ProductData?
}
