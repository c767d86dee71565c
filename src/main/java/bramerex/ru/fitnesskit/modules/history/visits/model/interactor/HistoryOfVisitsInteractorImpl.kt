/*
 * Loads a client's visit history from the remote API service and reshapes each record into a
 * HistoryVisit for the presenter.
 */
package bramerex.ru.fitnesskit.modules.history.visits.model.interactor

import io.reactivex.Observable
import io.reactivex.schedulers.Schedulers
import java.util.Date
import bramerex.ru.fitnesskit.modules.history.visits.model.entity.HistoryVisit
import bramerex.ru.fitnesskit.network.ServiceFactory

class HistoryOfVisitsInteractorImpl : HistoryOfVisitsInteractor {


    override fun getVisitsHistory(client_id: String): Observable<List<HistoryVisit>> {
        // The request runs on the io scheduler. A null date becomes the current time and a null
        // name becomes an empty string.
        return ServiceFactory.getHistoryOfVisitsApiService().getClientVisitHistory(client_id)
            .subscribeOn(Schedulers.io())
            .map { it.history.map { HistoryVisit(it.date ?: Date(), it.name ?: "")
            } }
    }

}
