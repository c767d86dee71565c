/*
 * Callback for a rooms request: the received room kinds, or an error with no detail.
 */
package bramerex.ru.fitnesskit.modules.online_renta_service.main.model.interactor

import bramerex.ru.fitnesskit.modules.online_renta_service.main.model.dto.OnlineRentaRooms

interface OnlineRentaServiceInteractorOutput {
    fun roomsReceived(rooms: List<OnlineRentaRooms>)
    fun error()
}
