/*
 * Both POST calls carry their inputs as URL query parameters rather than as a body. A category
 * name taken from the first call selects the materials in the second.
 */
package bramerex.ru.fitnesskit.modules.online_materials.model.backend

import io.reactivex.Observable
import retrofit2.http.POST
import retrofit2.http.Query
import bramerex.ru.fitnesskit.modules.online_materials.model.dto.OnlineMaterialCategoriesDto
import bramerex.ru.fitnesskit.modules.online_materials.model.dto.OnlineMaterialsDto

interface OnlineMaterialService {

    /** The club's categories of online materials. */
    @POST("/online_materials/get_categories/")
    fun getOnlineMaterialCategories(@Query("club_id") clubId: Int): Observable<OnlineMaterialCategoriesDto>

    /** The club's materials of one category. */
    @POST("/online_materials/get_materials/")
    fun getOnlineMaterial(@Query("category") category: String, @Query("club_id") clubId: Int): Observable<OnlineMaterialsDto>
}
