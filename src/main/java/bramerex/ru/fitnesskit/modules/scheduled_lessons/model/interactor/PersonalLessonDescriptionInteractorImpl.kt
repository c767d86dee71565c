/*
 * Sends cancel requests for a personal lesson and loads one coach's details. The two cancel
 * methods fire a request and report the outcome through interactorOutput as cancelSuccess or
 * cancelError. getCoachData instead returns an Observable for the caller to subscribe to, with the
 * request scoped by the selected club id read from db.
 */
package bramerex.ru.fitnesskit.modules.scheduled_lessons.model.interactor

import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.rxkotlin.subscribeBy
import io.reactivex.schedulers.Schedulers
import bramerex.ru.fitnesskit.base.BaseInteractor
import bramerex.ru.fitnesskit.db.DB
import bramerex.ru.fitnesskit.error.ErrorHandler
import bramerex.ru.fitnesskit.modules.scheduled_lessons.model.entity.CancelLessonDto
import bramerex.ru.fitnesskit.modules.team.team.model.mapper.EmployeesMapper
import bramerex.ru.fitnesskit.modules.team.team.presenter.CoachData
import bramerex.ru.fitnesskit.network.ServiceFactory

class PersonalLessonDescriptionInteractorImpl(db: DB, private val employeesMapper: EmployeesMapper) : BaseInteractor<PersonalLessonDescriptionInteractorOutput>(db), PersonalLessonDescriptionInteractor {

    override fun cancelNotApprovedAppointment(appointmentId: String) {
        val dto =
            CancelLessonDto(appointmentId)
        // Only status 200 counts as success, so a reply such as 404 still arrives in onNext but is
        // reported as cancelError. When the request itself fails, onError tells the output first
        // and then passes the throwable to ErrorHandler.
        ServiceFactory.getScheduledLessonsApiService().cancelNotApprovedLesson(dto)
            .subscribeOn(Schedulers.newThread())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeBy(
                onNext = {
                    if (it.code() == HTTP_OK) {
                        interactorOutput.cancelSuccess()
                    } else {
                        interactorOutput.cancelError()
                    }
                },
                onError = {
                    interactorOutput.cancelError()
                    ErrorHandler().handle(it)
                }
            )
    }

    /**
     * Follows the same flow as cancelNotApprovedAppointment, but sends the DTO to cancelLesson.
     */
    override fun cancelAppointment(appointmentId: String) {
        val dto =
            CancelLessonDto(appointmentId)
        ServiceFactory.getScheduledLessonsApiService().cancelLesson(dto)
            .subscribeOn(Schedulers.newThread())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeBy(
                onNext = {
                    if (it.code() == HTTP_OK) {
                        interactorOutput.cancelSuccess()
                    } else {
                        interactorOutput.cancelError()
                    }
                },
                onError = {
                    interactorOutput.cancelError()
                    ErrorHandler().handle(it)
                }
            )
    }

    override fun getCoachData(coachId: String): Observable<CoachData> {
        // The club id is read on the calling thread when getCoachData is invoked, not when the
        // Observable is later subscribed.
        val clubId = db.getSelectedClubId()
        // No observeOn is applied here, so the caller decides which thread receives the mapped
        // CoachData.
        return ServiceFactory.getCoachApiService().getTrainer(coachId, clubId)
            .subscribeOn(Schedulers.io()).map { employeesMapper.map(it) }
    }

    companion object {
        private const val HTTP_OK = 200
    }
}
