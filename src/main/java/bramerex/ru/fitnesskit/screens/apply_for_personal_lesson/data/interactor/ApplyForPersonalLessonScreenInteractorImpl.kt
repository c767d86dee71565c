/*
 * Sends one personal lesson request built from the screen storage and the selected club, and
 * reduces the server reply to a bare success signal.
 */
package bramerex.ru.fitnesskit.screens.apply_for_personal_lesson.data.interactor

import io.reactivex.Observable
import io.reactivex.schedulers.Schedulers
import bramerex.ru.fitnesskit.fk_club.FkClub
import bramerex.ru.fitnesskit.network.ServiceFactory
import bramerex.ru.fitnesskit.screens.apply_for_personal_lesson.data.storage.ApplyForPersonalLessonScreenStorage
import bramerex.ru.fitnesskit.util.format

class ApplyForPersonalLessonScreenInteractorImpl(
    val storage: ApplyForPersonalLessonScreenStorage
) : ApplyForPersonalLessonScreenInteractor {
    override fun applyForPersonalLesson(): Observable<Unit> {
        // Joins the date, formatted as yyyy-MM-dd, and the stored time string with a single space;
        // the presenter calls this only after checking that both are set.
        val startTime = "${storage.date?.format("yyyy-MM-dd")} ${storage.time}"
        // The request runs on a new thread, and each response is mapped to Unit, so callers learn
        // only success or failure; a missing service or trainer id is sent as an empty string.
        return ServiceFactory.getApplyForPersonalLessonScreenApi()
            .applyForPersonalLesson(
                serviceId = storage.service?.serviceId ?: "",
                teacherId = storage.trainerId ?: "",
                startTime = startTime,
                clubId = FkClub.selectedClubId
            )
            .subscribeOn(Schedulers.newThread())
            .map { }
    }
}
