/*
 * Declares the banner block's server call. The club id goes as a query parameter, and the reply is
 * a wrapped banner.
 */
package bramerex.ru.fitnesskit.blocks.more_banner_block.model.backend

import bramerex.ru.fitnesskit.blocks.more_banner_block.model.dto.BannersResponse
import io.reactivex.Observable
import retrofit2.http.POST
import retrofit2.http.Query

interface BannersApiService {

    /** The club's main screen banner. */
    @POST("/home/get_banner/")
    fun getBanners(@Query("club_id") clubId: Int): Observable<BannersResponse>
}
