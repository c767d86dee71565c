/*
 * Personal training form logic: loading, coach busy times, service, date and time picks,
 * submitting and coach chat.
 */
package bramerex.ru.fitnesskit.modules.personal_training.presenter

interface PersonalTrainingPresenter {
    fun requestData()
    fun requestCoachBusyTime(coachId: String, date: String)
    fun servicesClicked()
    fun serviceSelected(service: String)
    fun dateClicked()
    fun timeClicked()
    fun submitClicked()
    fun chatClicked()
}
