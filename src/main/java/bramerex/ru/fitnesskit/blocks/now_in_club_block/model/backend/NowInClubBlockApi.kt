package bramerex.ru.fitnesskit.blocks.now_in_club_block.model.backend

import bramerex.ru.fitnesskit.dataFromKmm.club_clients.ClubClientsCountDto
import bramerex.ru.fitnesskit.dataFromKmm.club_clients.ClubClientsDto
import io.reactivex.Observable
import retrofit2.http.POST
import retrofit2.http.Query

/**
 * One block with two calls. The client list is for signed-in users; the bare count is for users
 * who may not see who is in the club.
 */
interface NowInClubBlockApi {

    /** The clients in the club now, for a signed-in user. */
    @POST("/home/clients_in_club/")
    fun requestClientsIn(@Query("club_id") clubId: Int): Observable<List<ClubClientsDto>>

    /** Only how many clients are in the club now. */
    @POST("/home/clients_in_club_count/")
    fun requestClientsInOld(@Query("club_id") clubId: Int): Observable<ClubClientsCountDto>
}
