/*
 * Turns a list of rooms into adapter rows, with a divider before, between and after the rooms.
 */
package bramerex.ru.fitnesskit.modules.online_renta_service.online_renta_rooms.presenter.mapper

import bramerex.ru.fitnesskit.modules.online_renta_service.main.model.dto.OnlineRentaRooms
import bramerex.ru.fitnesskit.ui.components.items.LineDividerItem

class RoomsMapper {

    /**
     * Two rooms give five rows (divider, room, divider, room, divider), and an empty list gives a
     * single divider.
     */
    fun map(rooms: List<OnlineRentaRooms>): List<Any> {
        val list: MutableList<Any> = mutableListOf()

        list += LineDividerItem()
        rooms.forEach {
            list += it
            list += LineDividerItem()
        }

        return list
    }
}
