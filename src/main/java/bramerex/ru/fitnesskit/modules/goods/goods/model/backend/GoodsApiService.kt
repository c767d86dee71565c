package bramerex.ru.fitnesskit.modules.goods.goods.model.backend

import io.reactivex.Observable
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.POST

import bramerex.ru.fitnesskit.modules.goods.goods.model.dto.ProductDto

/**
 * Returns a flat list, and the client derives the categories from each product's category name.
 */
interface GoodsApiService {

    /** All products of the club in one list, each naming its category. */
    @FormUrlEncoded
    @POST("/goods/get_goods/")
    fun getGoods(@Field("club_id") clubId: Int): Observable<List<ProductDto>>
}
