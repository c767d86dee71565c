/*
 * Model-side contract of the lesson clients screen: the same three calls as ClientsListScreenApi,
 * except that the client list comes out unwrapped from its response object.
 */
package bramerex.ru.fitnesskit.screens.group_lesson_clients_screen.model.interactor

import io.reactivex.Observable
import bramerex.ru.fitnesskit.dataFromKmm.client.ClientDto
import bramerex.ru.fitnesskit.network.responses.StatusResponse

interface ClientsListScreenInteractor {
    fun getRecordedClients(appointmentId: String, date: String): Observable<List<ClientDto>>

    fun applyClientForLesson(appointmentId: String, serviceId: String, lessonTypeId: String, commercial: Boolean): Observable<StatusResponse>

    fun cancelClientRecord(appointmentId: String, serviceId: String): Observable<StatusResponse>
}
