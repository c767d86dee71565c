package bramerex.ru.fitnesskit.modules.online_renta_service.online_renta_result.model.backend

import io.reactivex.Observable
import retrofit2.http.POST
import retrofit2.http.Query
import bramerex.ru.fitnesskit.modules.online_renta_service.online_renta_result.model.dto.AvailableRoomsDto
import bramerex.ru.fitnesskit.modules.online_renta_service.online_renta_result.model.dto.BookRoomDto

/**
 * Both calls are POSTs with every value in the query string and none in the body. ResultRoom ids
 * are strings, so bookRoom needs them turned into an Int.
 */
interface ResultApi {

    /** The club's rooms of the kind, with their time slots of the date marked busy or free. */
    @POST("/online_renta/get_available_rooms/")
    fun getAvailableRooms(
        @Query("club_id") clubId: Int,
        @Query("duration") duration: Int,
        @Query("date") date: String,
        @Query("room_type") selectedRoom: String
    ): Observable<AvailableRoomsDto>

    /** Books the room from dateTime ("yyyy-MM-dd HH:mm") for duration minutes; result "success". */
    @POST("/online_renta/book_room/")
    fun bookRoom(
        @Query("club_id") clubId: Int,
        @Query("duration") duration: Int,
        @Query("room_id") roomId: Int,
        @Query("date_time") dateTime: String
    ): Observable<BookRoomDto>
}
