package bramerex.ru.fitnesskit.modules.goods.categories_v2.model.backend

import io.reactivex.Observable
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.POST

import bramerex.ru.fitnesskit.modules.goods.categories_v2.model.dto.CategoryDto
import bramerex.ru.fitnesskit.modules.goods.goods.model.dto.ProductDto
import bramerex.ru.fitnesskit.modules.goods.product_description.model.dto.EmployeeServicesResponse

/**
 * Every call is a form-encoded POST. club_id goes as a number, and service and trainer ids go as
 * text.
 */
interface GoodsApiService2 {

    /** The club's shop: the root category with its child categories and products. */
    @FormUrlEncoded
    @POST("/goods/get_products/")
    fun getProducts(@Field("club_id") clubId: Int): Observable<CategoryDto>

    /** The employees who sell the service, each with their price. */
    @FormUrlEncoded
    @POST("/goods/get_service_types/")
    fun getServiceTypes(@Field("service_id") serviceId: String, @Field("club_id") clubId: Int): Observable<EmployeeServicesResponse>

    /** One product as this client buys it from that trainer (its marketing price). */
    @FormUrlEncoded
    @POST("/goods/get_product_item/")
    fun getProductItem(
        @Field("service_id") serviceId: String,
        @Field("trainer_id") trainerId: String,
        @Field("club_id") clubId: Int
    ): Observable<ProductDto>
}
