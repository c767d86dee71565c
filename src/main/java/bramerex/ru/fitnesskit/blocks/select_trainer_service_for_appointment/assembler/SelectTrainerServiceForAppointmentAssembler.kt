/*
 * Wires up the presenter for the trainer service selection block. Screen storage and service
 * storage are obtained through getInstance. The ServiceMapper, interactor and presenter mapper are
 * built anew on each call. The trainer and client ids go straight into the presenter, which uses
 * them for every service request.
 */
package bramerex.ru.fitnesskit.blocks.select_trainer_service_for_appointment.assembler

import bramerex.ru.fitnesskit.blocks.select_trainer_service_for_appointment.model.interactor.SelectTrainerServiceForAppointmentInteractorImpl
import bramerex.ru.fitnesskit.blocks.select_trainer_service_for_appointment.model.storage.ServiceStorage
import bramerex.ru.fitnesskit.blocks.select_trainer_service_for_appointment.presenter.SelectTrainerServiceForAppointmentPresenter
import bramerex.ru.fitnesskit.blocks.select_trainer_service_for_appointment.presenter.SelectTrainerServiceForAppointmentPresenterImpl
import bramerex.ru.fitnesskit.blocks.select_trainer_service_for_appointment.presenter.mapper.SelectTrainerServiceForAppointmentMapperImpl
import bramerex.ru.fitnesskit.blocks.select_trainer_service_for_appointment.view.SelectTrainerServiceView
import bramerex.ru.fitnesskit.dataFromKmm.service.ServiceMapper
import bramerex.ru.fitnesskit.screens.apply_for_personal_lesson.data.storage.ApplyForPersonalLessonScreenStorage

class SelectTrainerServiceForAppointmentAssembler {

    fun assemble(view: SelectTrainerServiceView, trainerId: String, clientId: String): SelectTrainerServiceForAppointmentPresenter {
        val storage = ApplyForPersonalLessonScreenStorage.getInstance()
        val serviceStorage = ServiceStorage.getInstance()
        val serviceMapper = ServiceMapper()
        // The interactor gets the data-layer ServiceMapper to convert the services it loads.
        val interactor = SelectTrainerServiceForAppointmentInteractorImpl(
            mapper = serviceMapper
        )
        // The presenter-side mapper uses ServiceStorage to reduce the loaded list to a single
        // Service.
        val mapper = SelectTrainerServiceForAppointmentMapperImpl(
            serviceStorage = serviceStorage
        )

        return SelectTrainerServiceForAppointmentPresenterImpl(
            view = view,
            trainerId = trainerId,
            clientId = clientId,
            storage = storage,
            interactor = interactor,
            mapper = mapper
        )
    }
}
