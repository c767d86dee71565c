package bramerex.ru.fitnesskit.modules.online_renta_service.online_renta_result.model.dto

/**
 * A room with its time slots of the searched date; selected, timeClicked and timeDay keep the
 * client's pick (time and part of day) while the list is redrawn.
 */
class ResultRoom(
    val id: String,
    val name: String,
    val time: List<TimeSlots>
) {
    var selected: Boolean = false
    /**
     * Empty until a time is picked in this room.
     */
    var timeClicked: String = ""
    var timeDay: String = ""

    /**
     * Only mirrors selected; set selected to change it.
     */
    val isSelected: Boolean get() = selected
}

class AvailableRoomsDto(val rooms: List<ResultRoom>)

class BookRoomDto(val result: String)
