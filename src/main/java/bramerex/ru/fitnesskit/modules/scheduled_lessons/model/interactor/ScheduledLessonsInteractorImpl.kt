/*
 * Fetches scheduled lessons and cancels bookings, reporting every outcome through interactorOutput
 * rather than returning values. requestLessons converts each lesson from the API into
 * ScheduledLessonData with a nested CoachData and delivers the whole list through receiveLessons.
 * The two cancel methods differ only in the endpoint they call, and each reports cancelSuccess or
 * cancelError. Results are observed on the main thread.
 */
package bramerex.ru.fitnesskit.modules.scheduled_lessons.model.interactor

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.rxkotlin.subscribeBy
import io.reactivex.schedulers.Schedulers
import bramerex.ru.fitnesskit.base.BaseInteractor
import bramerex.ru.fitnesskit.db.DB
import bramerex.ru.fitnesskit.error.ErrorHandler
import bramerex.ru.fitnesskit.modules.scheduled_lessons.model.entity.CancelLessonDto
import bramerex.ru.fitnesskit.modules.scheduled_lessons.presenter.CoachData
import bramerex.ru.fitnesskit.modules.scheduled_lessons.presenter.ScheduledLessonData
import bramerex.ru.fitnesskit.network.ServiceFactory

class ScheduledLessonsInteractorImpl(db: DB) : BaseInteractor<ScheduledLessonsInteractorOutput>(db),
    ScheduledLessonsInteractor {

    override fun requestLessons() {
        // If the request fails, ErrorHandler handles the throwable first and the output then
        // receives an empty list, so the screen still gets an answer instead of waiting
        // indefinitely.
        ServiceFactory.getScheduledLessonsApiService().getScheduledLessons()
            .subscribeOn(Schedulers.newThread())
            .observeOn(AndroidSchedulers.mainThread())
            .map { list ->
                list.map {
                    // This conversion comes after observeOn, so it runs on the main thread. Fields
                    // are copied one-to-one, so three lessons in the reply give a three-element
                    // list in the same order. Coach fields go into this package's CoachData, which
                    // is a different class from the team module's CoachData.
                    ScheduledLessonData(
                        it.name,
                        it.date,
                        it.startTime,
                        it.endTime,
                        it.appointmentId,
                        it.place,
                        it.isApproved,
                        CoachData(
                            it.coach.name,
                            it.coach.lastName,
                            it.coach.image,
                            it.coach.crmId,
                            it.coach.position,
                            it.coach.phone
                        ),
                        it.type,
                        it.color,
                        it.description,
                        it.availability
                    )
                }
            }
            .subscribeBy(
                onNext = {
                    interactorOutput.receiveLessons(it)
                },
                onError = {
                    ErrorHandler().handle(it)
                    interactorOutput.receiveLessons(emptyList())
                }
            )
    }

    /**
     * Cancels an appointment that is not yet approved through cancelNotApprovedLesson, and reports
     * any status other than 200 as cancelError.
     */
    override fun cancelNotApprovedAppointment(appointmentId: String) {
        val dto =
            CancelLessonDto(appointmentId)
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
     * Uses cancelLesson for a regular appointment; on failure the output is told before
     * ErrorHandler receives the throwable.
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

    companion object {
        private const val HTTP_OK = 200
    }
}
