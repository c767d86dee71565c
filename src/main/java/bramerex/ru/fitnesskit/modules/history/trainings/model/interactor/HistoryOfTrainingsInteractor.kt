/*
 * Gives a client's lesson history as an observable list of lessons.
 */
package bramerex.ru.fitnesskit.modules.history.trainings.model.interactor

import io.reactivex.Observable
import bramerex.ru.fitnesskit.modules.history.trainings.model.entity.HistoryLesson

interface HistoryOfTrainingsInteractor {
    fun getLessonsHistory(client_id: String): Observable<MutableList<HistoryLesson>>
}
