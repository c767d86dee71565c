/*
 * Asks for the slots of a kind of room on a date, and books a room for a duration from a date and
 * time.
 */
package bramerex.ru.fitnesskit.modules.online_renta_service.online_renta_result.model.interactor

interface ResultInteractor {
    fun requestAvailableRooms(duration: Int, date: String, selectedRoom: String)
    fun postBookRoom(duration: Int, dateTime: String, roomId: String)
}
