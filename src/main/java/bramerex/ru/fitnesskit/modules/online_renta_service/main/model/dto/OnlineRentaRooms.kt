package bramerex.ru.fitnesskit.modules.online_renta_service.main.model.dto

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/** A kind of room the club rents out (a hall, a studio...). */
@Parcelize
class OnlineRentaRooms(val id: String, val name: String) : Parcelable

/**
 * The server's room list, which RoomFragment receives as an ArrayList.
 */
class OnlineRentaRoomsDto(val rooms: List<OnlineRentaRooms>)
