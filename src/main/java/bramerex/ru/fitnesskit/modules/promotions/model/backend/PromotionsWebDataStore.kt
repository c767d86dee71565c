/*
 * Retrofit call that posts the club id as the request body and gets back that club's promotions as
 * a list.
 */
package bramerex.ru.fitnesskit.modules.promotions.model.backend

import io.reactivex.Observable
import bramerex.ru.fitnesskit.blocks.more_items_collection.logic.dto.PromotionsDto
import bramerex.ru.fitnesskit.modules.chat.chat.model.entity.ClubIdDto
import retrofit2.http.Body
import retrofit2.http.POST

interface PromotionsWebDataStore {
    @POST("/promotions/get_promotions/")
    fun getPromotions(@Body club: ClubIdDto): Observable<List<PromotionsDto>>
}
