/*
 * Fetches a client's lesson history on the io scheduler and converts each response record into a
 * HistoryLesson, filling in defaults for missing fields.
 */
package bramerex.ru.fitnesskit.modules.history.trainings.model.interactor

import io.reactivex.Observable
import io.reactivex.schedulers.Schedulers

import java.util.Date

import bramerex.ru.fitnesskit.modules.history.trainings.model.entity.HistoryLesson
import bramerex.ru.fitnesskit.network.ServiceFactory

class HistoryOfTrainingsInteractorImpl : HistoryOfTrainingsInteractor {

    override fun getLessonsHistory(client_id: String): Observable<MutableList<HistoryLesson>> {
        val lessons = ServiceFactory.getHistoryOfTrainingsApiService()
                .getClientLessonHistory(client_id)
                .subscribeOn(Schedulers.io())
                .map { response ->
                    val history = mutableListOf<HistoryLesson>()
                    response.history.forEach {
                        // A missing date becomes the current time, so that lesson is grouped under
                        // today in the mapper. Missing strings become empty, and the price stays
                        // nullable.
                        history.add(HistoryLesson(
                                date = it.date ?: Date(),
                                name = it.name ?: "",
                                trainerName = it.trainerName ?: "",
                                type = it.type ?: "",
                                price = it.price))
                    }
                    history
                }
        return lessons
    }
}
