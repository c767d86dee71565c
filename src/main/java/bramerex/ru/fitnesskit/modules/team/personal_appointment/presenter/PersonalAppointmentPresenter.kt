/*
 * Events of the personal appointment form. The service, date and time fields each have a click
 * callback and a selection callback that carries the chosen value, and trainer actions are keyed
 * by trainer id.
 */
package bramerex.ru.fitnesskit.modules.team.personal_appointment.presenter

import java.util.Date

interface PersonalAppointmentPresenter {
    fun requestData()
    fun serviceClicked()
    fun serviceSelected(service: String)
    fun dateClicked()
    fun dateSelected(date: Date)
    fun timeClicked()
    fun timeSelected(time: Date)
    fun trainerClicked(item: PersonalAppointmentTrainerItem)
    fun buyCoachServicesSelected(trainerId: String)
    fun chatClicked(trainerId: String)
    fun enrollClicked(trainerId: String)
}
