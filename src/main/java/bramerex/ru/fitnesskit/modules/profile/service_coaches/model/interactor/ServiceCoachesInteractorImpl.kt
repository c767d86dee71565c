/*
 * Fetches the coaches of a service straight from the API, with no mapping or caching.
 */
package bramerex.ru.fitnesskit.modules.profile.service_coaches.model.interactor

import io.reactivex.Observable
import io.reactivex.schedulers.Schedulers
import bramerex.ru.fitnesskit.modules.profile.service_coaches.model.dto.ServiceCoachesResponse
import bramerex.ru.fitnesskit.network.ServiceFactory

class ServiceCoachesInteractorImpl : ServiceCoachesInteractor {

    /**
     * subscribeOn moves the request to the io scheduler; no observeOn is set, so subscribers
     * switch to the main thread themselves before touching views.
     */
    override fun getCoachesForService(serviceId: String): Observable<ServiceCoachesResponse> =
        ServiceFactory.getServiceCoachesApiService()
            .getCoachesForService(serviceId)
            .subscribeOn(Schedulers.io())
}
