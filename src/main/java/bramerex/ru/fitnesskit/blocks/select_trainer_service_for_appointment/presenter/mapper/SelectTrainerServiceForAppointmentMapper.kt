package bramerex.ru.fitnesskit.blocks.select_trainer_service_for_appointment.presenter.mapper

import bramerex.ru.fitnesskit.dataFromKmm.service.Service

/**
 * Null is the answer for an empty list, and the view then prompts the client to pick.
 */
interface SelectTrainerServiceForAppointmentMapper {
    /** The service to preselect, or null when there is none to offer. */
    fun map(from: List<Service>): Service?
}
