/*
 * Turns the room kinds into list rows, and handles a tap on one kind by its id.
 */
package bramerex.ru.fitnesskit.modules.online_renta_service.online_renta_rooms.presenter

import bramerex.ru.fitnesskit.modules.online_renta_service.main.model.dto.OnlineRentaRooms

interface RoomPresenter {
    fun prepareList(rooms: List<OnlineRentaRooms>): List<Any>
    fun categoryTapped(id: String)
}
