package bramerex.ru.fitnesskit.modules.goods.product_description.model.interactor

import io.reactivex.Observable

import bramerex.ru.fitnesskit.modules.goods.goods.model.entity.ProductData
import bramerex.ru.fitnesskit.modules.goods.product_description.model.entity.EmployeeService

/**
 * Answers through the returned observables, not through an output interface.
 */
interface ProductDescriptionInteractor {

    /**
     * One entry per employee who sells the service.
     */
    fun getServiceEmployees(serviceId: String): Observable<List<EmployeeService>>

    /** The product with the price this client pays buying it from that trainer. */
    fun getMarketingPrice(serviceId: String, trainerId: String): Observable<ProductData>
}
