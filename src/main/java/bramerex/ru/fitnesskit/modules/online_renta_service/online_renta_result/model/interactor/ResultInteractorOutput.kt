/*
 * Receives the rooms found, the booking's result string, or an error from the rental search and
 * booking.
 */
package bramerex.ru.fitnesskit.modules.online_renta_service.online_renta_result.model.interactor

import bramerex.ru.fitnesskit.modules.online_renta_service.online_renta_result.model.dto.ResultRoom

interface ResultInteractorOutput {
    fun roomsReceived(rooms: List<ResultRoom>)
    fun bookRoom(result: String)
    fun error()
}
