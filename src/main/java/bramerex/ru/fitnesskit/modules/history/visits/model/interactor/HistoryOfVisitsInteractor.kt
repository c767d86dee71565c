/*
 * Gives a client's club visits, by client id, as an observable list.
 */
package bramerex.ru.fitnesskit.modules.history.visits.model.interactor

import io.reactivex.Observable
import bramerex.ru.fitnesskit.modules.history.visits.model.entity.HistoryVisit

interface HistoryOfVisitsInteractor {
    fun getVisitsHistory(client_id: String): Observable<List<HistoryVisit>>
}
