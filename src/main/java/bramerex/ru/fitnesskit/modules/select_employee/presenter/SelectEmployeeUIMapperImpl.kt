/*
 * Turns coaches or employee entries into trainer view items, with a spacer of 16 before the first
 * item and after each one. So n trainers give 2n+1 items, and empty input gives a single spacer.
 * map wraps each coach in a new employee entry with an empty price. mapEmployees uses the coach
 * already attached and puts the price in front of the position.
 */
package bramerex.ru.fitnesskit.modules.select_employee.presenter

import bramerex.ru.fitnesskit.modules.goods.product_description.model.entity.EmployeeService
import bramerex.ru.fitnesskit.modules.payment.PaymentSettings
import bramerex.ru.fitnesskit.modules.team.team.presenter.CoachData
import bramerex.ru.fitnesskit.ui.components.items.EmptySpaceItem
import bramerex.ru.fitnesskit.ui.components.items.surgut.TrainerViewItem

class SelectEmployeeUIMapperImpl() : SelectEmployeeUIMapper {
    override fun map(from: List<CoachData>): List<Any> {
        val items = ArrayList<Any>()
        items.add(EmptySpaceItem(16))

        from.forEach {
            val id = it.coachId
            // The empty price makes a later tap fall back to the product's own price.
            val employee = EmployeeService(coach = it, price = "", employeeId = id)
            val item = TrainerViewItem(
                    it.image,
                    it.name,
                    it.position,
                    employee
            )
            items.add(item)
            items.add(EmptySpaceItem(16))
        }
        return items
    }

    override fun mapEmployees(from: List<EmployeeService>): List<Any> {
        val items = ArrayList<Any>()
        items.add(EmptySpaceItem(16))

        from.forEach { employee ->
            val coach = employee.coach ?: return@forEach

            var subtitle = coach.position
            // A price of "1500" with position "Trainer" gives "1500", the currency symbol, then
            // "Trainer". With an empty price, the subtitle is just the position.
            if (employee.price.isNotEmpty()) {
                subtitle = "${employee.price} ${PaymentSettings.CURRENCY_SYMBOL} $subtitle"
            }

            val item = TrainerViewItem(
                    coach.image,
                    coach.displayName,
                    subtitle,
                    employee
            )
            items.add(item)
            items.add(EmptySpaceItem(16))
        }
        return items
    }
}
