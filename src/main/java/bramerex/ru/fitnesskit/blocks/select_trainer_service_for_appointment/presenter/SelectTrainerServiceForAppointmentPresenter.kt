/*
 * Declares loading the block's data and handling a tap on the service row.
 */
package bramerex.ru.fitnesskit.blocks.select_trainer_service_for_appointment.presenter

interface SelectTrainerServiceForAppointmentPresenter {
    fun requestData()
    fun selectServiceClicked()
}
