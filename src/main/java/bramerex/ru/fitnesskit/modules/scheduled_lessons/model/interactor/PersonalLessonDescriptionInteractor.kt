/*
 * Cancels approved or still unapproved appointments by id, and fetches a coach's data as an
 * Observable.
 */
package bramerex.ru.fitnesskit.modules.scheduled_lessons.model.interactor

import io.reactivex.Observable
import bramerex.ru.fitnesskit.modules.team.team.presenter.CoachData

interface PersonalLessonDescriptionInteractor {
    fun cancelAppointment(appointmentId: String)

    fun cancelNotApprovedAppointment(appointmentId: String)

    fun getCoachData(coachId: String): Observable<CoachData>
}
