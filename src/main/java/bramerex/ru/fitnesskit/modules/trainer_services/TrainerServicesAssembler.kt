/*
 * Wires up the trainer-services screen. It builds the interactor over the database and the shared
 * service storage, then builds the mapper and the presenter, and gives the presenter to the
 * fragment.
 */
package bramerex.ru.fitnesskit.modules.trainer_services

import bramerex.ru.fitnesskit.blocks.select_trainer_service_for_appointment.model.storage.ServiceStorage
import bramerex.ru.fitnesskit.db.DB
import bramerex.ru.fitnesskit.modules.trainer_services.model.interactor.TrainerServicesInteractorImpl
import bramerex.ru.fitnesskit.modules.trainer_services.presenter.TrainerServicesMapperImpl
import bramerex.ru.fitnesskit.modules.trainer_services.presenter.TrainerServicesPresenterImpl
import bramerex.ru.fitnesskit.modules.trainer_services.view.TrainerServicesFragment

class TrainerServicesAssembler {

    fun assemble(view: TrainerServicesFragment) {
        // If the fragment has no context, the method returns early and no presenter is assigned.
        view.context ?: return

        val db = DB.getInstance()
        // The chosen service goes to the shared storage that the appointment block reads.
        val interactor = TrainerServicesInteractorImpl(db, ServiceStorage.getInstance())
        val mapper = TrainerServicesMapperImpl()
        val presenter = TrainerServicesPresenterImpl(view, mapper, interactor)
        view.presenter = presenter
    }
}
