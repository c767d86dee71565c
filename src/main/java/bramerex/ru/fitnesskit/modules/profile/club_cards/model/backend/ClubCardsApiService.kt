/*
 * Retrofit endpoint that requests the club cards a club sells, passing the club id as a query
 * parameter.
 */
package bramerex.ru.fitnesskit.modules.profile.club_cards.model.backend

import io.reactivex.Observable
import retrofit2.http.POST
import retrofit2.http.Query
import bramerex.ru.fitnesskit.modules.profile.club_cards.model.dto.ClubCardsResponse

interface ClubCardsApiService {

    @POST("/goods/get_club_cards/")
    fun requestClubCards(@Query("club_id") clubId: Int): Observable<ClubCardsResponse>
}
