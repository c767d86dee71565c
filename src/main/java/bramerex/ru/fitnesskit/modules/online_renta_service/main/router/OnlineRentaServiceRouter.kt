/*
 * Rental form navigation: the room, date and duration pickers, then the search, with the date
 * given both as shown and as sent.
 */
package bramerex.ru.fitnesskit.modules.online_renta_service.main.router

import bramerex.ru.fitnesskit.modules.online_renta_service.main.model.dto.OnlineRentaRooms

interface OnlineRentaServiceRouter {
    fun openRoom(rooms: List<OnlineRentaRooms>)
    fun openDateCalendar()
    fun openTimeDuration()
    fun openResultSearching(room: String, date: String, jsonDate: String, time: Int)
}
