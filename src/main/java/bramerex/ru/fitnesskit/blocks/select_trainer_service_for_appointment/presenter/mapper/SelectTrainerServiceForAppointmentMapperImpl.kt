package bramerex.ru.fitnesskit.blocks.select_trainer_service_for_appointment.presenter.mapper

import bramerex.ru.fitnesskit.blocks.select_trainer_service_for_appointment.model.storage.ServiceStorage
import bramerex.ru.fitnesskit.dataFromKmm.service.Service

class SelectTrainerServiceForAppointmentMapperImpl(
    private val serviceStorage: ServiceStorage
) : SelectTrainerServiceForAppointmentMapper {

    /**
     * The service the client picked last if it is among the offered ones, else the first offered.
     */
    override fun map(from: List<Service>): Service? {
        val picked = serviceStorage.getService()
        // With nothing stored, the ids are compared against null. Example: stored "b" with offered
        // "a" and "c" gives "a"; an empty list gives null.
        return from.firstOrNull { it.serviceId == picked?.serviceId } ?: from.firstOrNull()
    }
}
