package bramerex.ru.fitnesskit.blocks.select_trainer_service_for_appointment.view

import bramerex.ru.fitnesskit.base.BaseItem

/**
 * The service row of the personal lesson form for one trainer; clientId is empty for the signed-in
 * client, trainerServiceJson a service already chosen elsewhere (empty when none).
 */
class SelectTrainerServiceForAppointmentItem(
    val trainerId: String,
    val clientId: String = "",
    val trainerServiceJson: String = ""
) : BaseItem()
