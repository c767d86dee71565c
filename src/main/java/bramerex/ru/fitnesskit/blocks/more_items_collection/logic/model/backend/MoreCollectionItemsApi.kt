/*
 * Declares the Retrofit POST calls that feed the main screen's collection blocks: the client's
 * trainings, deposits and memberships, one membership's details, and the club's promotions. Each
 * call returns an RxJava Observable of server DTOs, and mapping them is left to the caller.
 */
package bramerex.ru.fitnesskit.blocks.more_items_collection.logic.model.backend

import bramerex.ru.fitnesskit.blocks.more_items_collection.logic.dto.PromotionsDto
import bramerex.ru.fitnesskit.blocks.more_items_collection.logic.dto.TrainingsDto
import bramerex.ru.fitnesskit.blocks.more_items_collection.logic.model.dto.IdBody
import bramerex.ru.fitnesskit.dataFromKmm.accaunt_data.account_response.DepositDto
import bramerex.ru.fitnesskit.dataFromKmm.membership.MembershipDetailsDto
import io.reactivex.Observable
import retrofit2.http.Body
import retrofit2.http.POST
import retrofit2.http.Query

interface MoreCollectionItemsApi {

    /** The signed-in client's coming trainings. */
    @POST("/home/get_trainings/")
    fun getClientTrainings(): Observable<List<TrainingsDto>>

    /**
     * Takes no parameters, like the trainings and memberships calls, so the request itself carries
     * no client id.
     */
    @POST("/home/get_deposits/")
    fun getClientDeposits(): Observable<List<DepositDto>>

    @POST("/home/get_memberships/")
    fun getClientMemberships(): Observable<List<MembershipDetailsDto>>

    /**
     * The membership id goes in the request body as IdBody, not as a query parameter.
     */
    @POST("/accounts/get_membership/")
    fun getMembershipDetails(@Body body: IdBody): Observable<MembershipDetailsDto>

    /** The club's promotions, shown as stories at the top of the main screen. */
    @POST("/promotions/get_promotions/")
    fun getClubStories(@Query("club_id") clubId: Int): Observable<List<PromotionsDto>>
}
