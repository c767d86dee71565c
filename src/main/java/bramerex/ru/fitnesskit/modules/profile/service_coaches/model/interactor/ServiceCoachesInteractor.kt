/*
 * Supplies the raw coaches response for a service id as an Rx Observable.
 */
package bramerex.ru.fitnesskit.modules.profile.service_coaches.model.interactor

import io.reactivex.Observable
import bramerex.ru.fitnesskit.modules.profile.service_coaches.model.dto.ServiceCoachesResponse

interface ServiceCoachesInteractor {
    fun getCoachesForService(serviceId: String): Observable<ServiceCoachesResponse>
}
