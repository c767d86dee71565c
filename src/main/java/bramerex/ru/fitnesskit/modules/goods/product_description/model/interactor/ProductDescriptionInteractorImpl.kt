/*
 * Loads data for the product description screen from the goods network service and maps the
 * responses to app entities. Both requests depend on the club selected in the DB, and neither
 * switches results back to the main thread.
 */
package bramerex.ru.fitnesskit.modules.goods.product_description.model.interactor

import io.reactivex.Observable
import io.reactivex.schedulers.Schedulers
import bramerex.ru.fitnesskit.db.DB
import bramerex.ru.fitnesskit.modules.goods.categories_v2.model.mapper.CategoriesDtoMapper
import bramerex.ru.fitnesskit.modules.goods.goods.model.entity.ProductData
import bramerex.ru.fitnesskit.modules.goods.product_description.model.entity.EmployeeService
import bramerex.ru.fitnesskit.modules.goods.product_description.model.mapper.ProductDescriptionDtoMapper
import bramerex.ru.fitnesskit.network.ServiceFactory

class ProductDescriptionInteractorImpl(
    private val db: DB,
    private val categoriesMapper: CategoriesDtoMapper,
    private val mapper: ProductDescriptionDtoMapper
) : ProductDescriptionInteractor {

    /**
     * The club id is read once, when this Observable is built. The request is then subscribed on a
     * new thread.
     */
    override fun getServiceEmployees(serviceId: String): Observable<List<EmployeeService>> {
        return ServiceFactory.getGoodsApiService2()
            .getServiceTypes(serviceId, db.selectedClubId)
            .subscribeOn(Schedulers.newThread())
            .map { mapper.mapEmployeeServices(it) }
    }

    override fun getMarketingPrice(serviceId: String, trainerId: String): Observable<ProductData> {
        // For each club id the DB emits, this issues one product request on the io scheduler and
        // maps each response with the categories mapper.
        return db.selectedClubIdAsync
            .observeOn(Schedulers.io())
            .flatMap {
                ServiceFactory.getGoodsApiService2()
                    .getProductItem(serviceId, trainerId, it)
            }
            .map {
                categoriesMapper.mapProduct(it)
            }
    }
}
