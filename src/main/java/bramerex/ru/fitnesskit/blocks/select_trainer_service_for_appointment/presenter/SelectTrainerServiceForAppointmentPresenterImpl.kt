/*
 * Loads the services for one trainer and client and turns them into a single chosen Service or
 * none. Services with a count of zero are dropped. The mapper then reduces the rest to one Service
 * or null, which is saved into the screen storage before the view is told what to show. Results
 * are observed on the Android main thread, so view calls run on the UI thread. Errors go to
 * ErrorHandler and a generic message.
 */
package bramerex.ru.fitnesskit.blocks.select_trainer_service_for_appointment.presenter

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.rxkotlin.subscribeBy

import bramerex.ru.fitnesskit.base.BasePresenter2
import bramerex.ru.fitnesskit.blocks.select_trainer_service_for_appointment.model.interactor.SelectTrainerServiceForAppointmentInteractor
import bramerex.ru.fitnesskit.blocks.select_trainer_service_for_appointment.presenter.mapper.SelectTrainerServiceForAppointmentMapper
import bramerex.ru.fitnesskit.blocks.select_trainer_service_for_appointment.view.SelectTrainerServiceView
import bramerex.ru.fitnesskit.dataFromKmm.service.Service
import bramerex.ru.fitnesskit.error.ErrorHandler
import bramerex.ru.fitnesskit.screens.apply_for_personal_lesson.data.storage.ApplyForPersonalLessonScreenStorage

class SelectTrainerServiceForAppointmentPresenterImpl(
    view: SelectTrainerServiceView,
    private val trainerId: String,
    private val clientId: String,
    private val storage: ApplyForPersonalLessonScreenStorage,
    private val interactor: SelectTrainerServiceForAppointmentInteractor,
    private val mapper: SelectTrainerServiceForAppointmentMapper
) : BasePresenter2<SelectTrainerServiceView>(view), SelectTrainerServiceForAppointmentPresenter {

    override fun requestData() {
        // A null view, for example after detaching, skips the view calls, but the storage update
        // in onNext still happens.
        interactor.getServicesForAppointment(trainerId = trainerId, clientId = clientId)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeBy(
                onError = { error ->
                    ErrorHandler().handle(error)
                    view?.showCommonErrorMessage()
                },
                onNext = { serviceList ->
                    val filteredServiceList = serviceList.filter { it.count != 0 }

                    val service: Service? = mapper.map(filteredServiceList)
                    storage.setService(service)
                    if (service == null) {
                        // Null is stored as well, so the storage holds no service while the view
                        // asks the user to pick one.
                        view?.setSelectService()
                    } else {
                        view?.showService(service)
                    }
                }
            )
    }

    /**
     * Only forwards the tap to the view; the choice made there is not handled here.
     */
    override fun selectServiceClicked() {
        view?.showSelectServiceScreen()
    }
}
