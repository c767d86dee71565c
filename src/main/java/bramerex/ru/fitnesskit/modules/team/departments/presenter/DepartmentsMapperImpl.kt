/*
 * Turns department names and coach records into flat lists of display items for the departments
 * screen. Each input element becomes a content item followed by a separator item, in the order the
 * input is iterated.
 */
package bramerex.ru.fitnesskit.modules.team.departments.presenter

import bramerex.ru.fitnesskit.modules.goods.product_description.model.entity.EmployeeService
import bramerex.ru.fitnesskit.modules.team.team.presenter.CoachData
import bramerex.ru.fitnesskit.ui.components.items.EmptySpaceItem
import bramerex.ru.fitnesskit.ui.components.items.FullDividerItem
import bramerex.ru.fitnesskit.ui.components.items.TitleValueItem
import bramerex.ru.fitnesskit.ui.components.items.surgut.TrainerViewItem

class DepartmentsMapperImpl : DepartmentsMapper {

    override fun map(from: Set<String>): List<Any> {
        // Two items are added per department: a title and a full divider. For example, {"Gym",
        // "Yoga"} gives title, divider, title, divider. An empty set gives an empty list.
        return from.fold(mutableListOf<Any>()) { list, department ->
            list.add(TitleValueItem(department, "", true))
            list.add(FullDividerItem())
            list
        }
    }

    override fun mapCoaches(from: MutableList<CoachData>): List<Any> {
        return from.fold(mutableListOf<Any>()) { list, coach ->
            list.add(TrainerViewItem(coach.image, coach.nickName, coach.position, EmployeeService(coach, "", "")))
            list.add(EmptySpaceItem(4))
            list
        }
    }

}
