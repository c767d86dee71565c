/*
 * Converts coach records into display items.
 */
package bramerex.ru.fitnesskit.modules.team.team.presenter

import bramerex.ru.fitnesskit.modules.goods.product_description.model.entity.EmployeeService
import bramerex.ru.fitnesskit.ui.components.items.EmptySpaceItem
import bramerex.ru.fitnesskit.ui.components.items.surgut.TrainerViewItem

class TeamUIMapperImpl: TeamUIMapper {
    /**
     * Each coach yields a trainer item (image, nick name, position, and an EmployeeService built
     * from the coach and two empty strings) followed by an 8-unit spacer. So n coaches give 2n
     * items.
     */
    override fun map(from: List<CoachData>): List<Any> {
        val items: MutableList<Any> = mutableListOf()

        from.forEach { coachData->
            items.add(TrainerViewItem(coachData.image,coachData.getNickName(),coachData.position, EmployeeService(coachData,"","")))
            items.add(EmptySpaceItem(8))
        }

        return items
    }
}
