/*
 * Retrofit endpoint for room rental. The club id goes as a query parameter of a POST, and the room
 * kinds come back wrapped in OnlineRentaRoomsDto.
 */
package bramerex.ru.fitnesskit.modules.online_renta_service.main.model.backend

import io.reactivex.Observable
import retrofit2.http.POST
import retrofit2.http.Query
import bramerex.ru.fitnesskit.modules.online_renta_service.main.model.dto.OnlineRentaRoomsDto

interface OnlineRentaServiceApi {

    /** The kinds of rooms the club rents out. */
    @POST("/online_renta/get_room_types/")
    fun getRoomsTypes(@Query("club_id") clubId: Int): Observable<OnlineRentaRoomsDto>
}
