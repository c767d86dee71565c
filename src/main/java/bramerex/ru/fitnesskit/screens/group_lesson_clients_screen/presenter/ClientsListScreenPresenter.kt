/*
 * Actions the clients-list view triggers: loading recorded clients, applying for a lesson and
 * cancelling a record.
 */
package bramerex.ru.fitnesskit.screens.group_lesson_clients_screen.presenter

interface ClientsListScreenPresenter {
    fun requestData(appointmentId: String, date: String)
    fun applyButtonClicked(appointmentId: String, serviceId: String, lessonTypeId: String, commercial: Boolean)
    fun cancelClicked(appointmentId: String, serviceId: String)
}
