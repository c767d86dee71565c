/*
 * Room search results logic: loads the rooms, records the slot picked in the room at a list
 * position, and books.
 */
package bramerex.ru.fitnesskit.modules.online_renta_service.online_renta_result.presenter

interface ResultPresenter {
    fun requestData(selectedTime: Int?, selectedDate: String, selectedRoom: String)
    fun bookClicked(duration: Int, roomId: String, date: String)
    fun roomSelected(position: Int, time: String, timeDay: String)
}
