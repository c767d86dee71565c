/*
 * Loads the coaches for a service and forwards a chosen coach to navigation. The view starts a
 * load through getCoachesForService; results are delivered on the Android main thread, where the
 * progress bar is hidden and coaches are mapped for display or the error is handed to
 * ErrorHandler. coachChosen delegates straight to the router.
 */
package bramerex.ru.fitnesskit.modules.profile.service_coaches.presenter

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.rxkotlin.subscribeBy

import bramerex.ru.fitnesskit.base.BasePresenter2
import bramerex.ru.fitnesskit.dataFromKmm.service.Service
import bramerex.ru.fitnesskit.error.ErrorHandler
import bramerex.ru.fitnesskit.modules.profile.service_coaches.model.interactor.ServiceCoachesInteractor
import bramerex.ru.fitnesskit.modules.profile.service_coaches.model.mapper.ServiceCoachesMapper
import bramerex.ru.fitnesskit.modules.profile.service_coaches.model.router.ServiceCoachesRouter
import bramerex.ru.fitnesskit.modules.profile.service_coaches.view.ServiceCoachesView

class ServiceCoachesPresenterImpl(
    private val interactor: ServiceCoachesInteractor,
    private val mapper: ServiceCoachesMapper,
    private val router: ServiceCoachesRouter,
    view: ServiceCoachesView
) :
    BasePresenter2<ServiceCoachesView>(view), ServiceCoachesPresenter {

    override fun getCoachesForService(serviceId: String) {
        // Both branches hide the progress bar, so the spinner the view showed before calling this
        // is cleared whether the request succeeds or fails; view is null-safe in case no view is
        // attached.
        interactor.getCoachesForService(serviceId)
            .observeOn(AndroidSchedulers.mainThread()).subscribeBy(
                onError = {
                    view?.hideProgressBar()
                    ErrorHandler().handle(it)
                },
                onNext = {
                    view?.hideProgressBar()
                    view?.showCoaches(mapper.map(it.coaches))
                }
            )
    }

    /**
     * Navigation gets the service together with the chosen trainer's id.
     */
    override fun coachChosen(service: Service, trainerId: String) {
        router.openApplyForPersonalAppointment(service, trainerId)
    }
}
