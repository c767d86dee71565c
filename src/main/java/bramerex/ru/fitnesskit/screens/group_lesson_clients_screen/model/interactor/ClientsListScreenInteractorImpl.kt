/*
 * Wraps the clients-list screen API calls from ServiceFactory in Observables that subscribe on a
 * new thread. getRecordedClients turns the response's clients into ClientDto lists through the
 * injected mapper. The apply and cancel calls pass the StatusResponse through unchanged. Callers
 * pick the observing thread; the presenter switches to the Android main thread.
 */
package bramerex.ru.fitnesskit.screens.group_lesson_clients_screen.model.interactor

import io.reactivex.Observable
import io.reactivex.schedulers.Schedulers
import bramerex.ru.fitnesskit.dataFromKmm.client.ClientDto
import bramerex.ru.fitnesskit.network.ServiceFactory
import bramerex.ru.fitnesskit.network.responses.StatusResponse
import bramerex.ru.fitnesskit.screens.group_lesson_clients_screen.model.dto.GetRecordedClientsResponse
import bramerex.ru.fitnesskit.screens.group_lesson_clients_screen.model.mapper.ClientsListScreenMapper

class ClientsListScreenInteractorImpl(private val mapper: ClientsListScreenMapper) :
    ClientsListScreenInteractor {
    override fun getRecordedClients(
        appointmentId: String,
        date: String
    ): Observable<List<ClientDto>> =
        ServiceFactory.getClientsListScreenApi().getRecordedClients(appointmentId, date)
            .subscribeOn(Schedulers.newThread())
            .map { response: GetRecordedClientsResponse -> mapper.mapList(response.clients) }

    override fun applyClientForLesson(
        appointmentId: String,
        serviceId: String,
        lessonTypeId: String,
        commercial: Boolean
    ): Observable<StatusResponse>  =
        ServiceFactory.getClientsListScreenApi().applyClientForLesson(
            appointmentId = appointmentId,
            serviceId = serviceId,
            lessonTypeId = lessonTypeId,
            commercial = commercial
        )
            .subscribeOn(Schedulers.newThread())
            .map { it }

    override fun cancelClientRecord(appointmentId: String, serviceId: String): Observable<StatusResponse>  =
        ServiceFactory.getClientsListScreenApi().cancelClientRecord(
            appointmentId = appointmentId,
            serviceId = serviceId
        )
            .subscribeOn(Schedulers.newThread())
            .map { it }
}
