/*
 * Loads busy time slots for the trainer and date held in the shared storage and the club selected
 * in the DB, then maps them to entities.
 */
package bramerex.ru.fitnesskit.blocks.busy_times_picker.model.interactor

import io.reactivex.Observable
import io.reactivex.schedulers.Schedulers
import bramerex.ru.fitnesskit.blocks.busy_times_picker.model.entity.BusyTime
import bramerex.ru.fitnesskit.blocks.busy_times_picker.model.mapper.BusyTimesDtoMapper
import bramerex.ru.fitnesskit.db.DB
import bramerex.ru.fitnesskit.network.ServiceFactory
import bramerex.ru.fitnesskit.screens.apply_for_personal_lesson.data.storage.ApplyForPersonalLessonScreenStorage
import bramerex.ru.fitnesskit.util.getBackendFormattedDate

class BusyTimesInteractorImpl(
    private val db: DB,
    private val mapper: BusyTimesDtoMapper,
    private val storage: ApplyForPersonalLessonScreenStorage
) : BusyTimesInteractor {

    override fun getBusyTimes(): Observable<List<BusyTime>> {
        val date = storage.getDate()
        val coachId = storage.getTrainerId()
        val trainingType = storage.getService()

        // The service is only checked, never sent. If any of the three is null, no request is made
        // and an empty Observable completes without items, so subscribers get neither onNext nor
        // onError.
        return if (coachId != null && date != null && trainingType != null) {
            ServiceFactory.getBusyTimesApiService()
                .getCoachBusyTime(
                    coachId,
                    date.getBackendFormattedDate(),
                    db.getSelectedClubId()
                )
                .subscribeOn(Schedulers.newThread())
                .map { mapper.map(it) }
        } else {
            Observable.empty()
        }
    }
}
