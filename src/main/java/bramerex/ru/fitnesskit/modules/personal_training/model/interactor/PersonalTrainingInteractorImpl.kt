/*
 * Sends personal-training requests to the network API for the club selected in the DB, and reports
 * each result to interactorOutput. Each request is subscribed on a new thread and observed on the
 * Android main thread, so output callbacks run on the UI thread. Any stream error calls
 * interactorOutput.error() and then hands the throwable to a new ErrorHandler. Trainer lists are
 * mapped to PersonalAppointmentTrainer with empty strings in place of nulls, and a lesson
 * application is routed by its HTTP status code.
 */
package bramerex.ru.fitnesskit.modules.personal_training.model.interactor

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.rxkotlin.subscribeBy
import io.reactivex.schedulers.Schedulers

import bramerex.ru.fitnesskit.base.BaseInteractor
import bramerex.ru.fitnesskit.base.entity.Service
import bramerex.ru.fitnesskit.db.DB
import bramerex.ru.fitnesskit.error.ErrorHandler
import bramerex.ru.fitnesskit.modules.personal_training.model.dto.ApplyForPersonalLessonDto
import bramerex.ru.fitnesskit.modules.personal_training.model.dto.GetAvailableTrainersDto
import bramerex.ru.fitnesskit.modules.personal_training.model.dto.GetBusyTimeDto
import bramerex.ru.fitnesskit.modules.personal_training.model.dto.ServiceDto
import bramerex.ru.fitnesskit.modules.personal_training.model.entity.GetCoachServicesRequestBody
import bramerex.ru.fitnesskit.modules.team.personal_appointment.model.entity.PersonalAppointmentTrainer
import bramerex.ru.fitnesskit.network.ServiceFactory

class PersonalTrainingInteractorImpl(db: DB) :
    BaseInteractor<PersonalTrainingInteractorOutput>(db),
    PersonalTrainingInteractor {

    /**
     * Asks for the coach's busy slots on the given date at the selected club; each emitted value
     * goes to busyTimeReceived.
     */
    override fun requestCoachBusyTime(coachId: String, date: String) {
        // The club id is read from the DB at call time, so a club change affects only requests
        // made after it.
        val clubId = db.selectedClub.club.id
        val dtoBusyTimeRequest = GetBusyTimeDto(coachId, date, clubId)

        ServiceFactory
            .getPersonalTrainingApiService()
            .getBusyTime(dtoBusyTimeRequest)
            .subscribeOn(Schedulers.newThread())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeBy(
                onError = {
                    interactorOutput.error()
                    ErrorHandler().handle(it)
                },
                onNext = {
                    interactorOutput.busyTimeReceived(it)
                }
            )
    }

    /**
     * Looks up trainers free for the service at the given date and time; the service id is sent
     * both at top level and inside ServiceDto with the service duration.
     */
    override fun requestAvailableTrainers(
        service: Service,
        date: String,
        time: String
    ) {
        val clubId = db.selectedClub.club.id
        val selectTrainerDate = GetAvailableTrainersDto(
            serviceId = service.id,
            service = ServiceDto(
                serviceId = service.id,
                duration = service.duration
            ),
            date = date, time = time, clubId = clubId
        )

        ServiceFactory
            .getPersonalTrainingApiService()
            .getAvailableTrainers(selectTrainerDate)
            .subscribeOn(Schedulers.newThread())
            .map {
                // Runs on the worker thread before observeOn, turning each DTO into a
                // PersonalAppointmentTrainer; a missing field becomes an empty string, e.g. a null
                // phone yields "".
                it.map { dto -> PersonalAppointmentTrainer(
                    dto.name ?: "",
                    dto.coachId ?: "",
                    dto.position ?: "",
                    dto.phone ?: "",
                    dto.imageUrl ?: "")
                }
            }
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeBy(
                onError = {
                    interactorOutput.error()
                    ErrorHandler().handle(it)
                },
                onNext = {
                    interactorOutput.availableTrainersReceived(it)
                }
            )
    }

    /**
     * Fetches the club's services; this and requestCoachServices both report through
     * servicesReceived, so the output cannot tell which request produced a list.
     */
    override fun requestAllServices() {
        val clubId = db.selectedClub.club.id
        // Same request body as requestCoachServices, but with an empty coach id.
        val dto = GetCoachServicesRequestBody("", clubId)
        ServiceFactory
            .getPersonalTrainingApiService()
            .getAllServices(dto)
            .subscribeOn(Schedulers.newThread())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeBy(
                onError = {
                    interactorOutput.error()
                    ErrorHandler().handle(it)
                },
                onNext = {
                    interactorOutput.servicesReceived(it)
                }
            )
    }

    /**
     * Fetches the services the given coach offers at the selected club.
     */
    override fun requestCoachServices(coachId: String) {
        val clubId = db.selectedClub.club.id
        val dto = GetCoachServicesRequestBody(coachId, clubId)
        ServiceFactory
            .getPersonalTrainingApiService()
            .getCoachServices(dto)
            .subscribeOn(Schedulers.newThread())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeBy(
                onError = {
                    interactorOutput.error()
                    ErrorHandler().handle(it)
                },
                onNext = {
                    interactorOutput.servicesReceived(it)
                }
            )
    }

    /**
     * Submits an appointment for approval; the status code of the emitted response, not onError,
     * chooses which outcome callback runs.
     */
    override fun applyForPersonalLesson(
        serviceId: String,
        coachId: String,
        dateTime: String
    ) {
        val clubId = db.selectedClub.club.id
        val dto = ApplyForPersonalLessonDto(
            serviceId = serviceId,
            coachId = coachId,
            dateTime = dateTime,
            clubId = clubId
        )
        ServiceFactory
            .getPersonalTrainingApiService()
            .setAppointmentForApproval(dto)
            .subscribeOn(Schedulers.newThread())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeBy(
                onError = {
                    interactorOutput.error()
                    ErrorHandler().handle(it)
                },
                onNext = {
                    when (it.code()) {
                        // For example 402 calls errorPaymentRequired, 406 calls
                        // errorNoReasonToCreateAppointment and 409 calls errorConflict; any other
                        // code, such as 404 or 500, goes to error().
                        HTTP_OK -> interactorOutput.successApplyForPersonalLesson()
                        HTTP_PAYMENT_REQUIRED -> interactorOutput.errorPaymentRequired()
                        HTTP_NOT_ACCEPTABLE ->
                            interactorOutput.errorNoReasonToCreateAppointment()
                        HTTP_CONFLICT -> interactorOutput.errorConflict()
                        else -> interactorOutput.error()
                    }
                }
            )
    }

    /**
     * Status codes for the apply-for-lesson response; the when above checks 200, 402, 406 and 409.
     */
    companion object {
        private const val HTTP_OK = 200
        private const val HTTP_CONFLICT = 409
        private const val HTTP_NOT_FOUND = 404
        private const val HTTP_FORBIDDEN = 403
        private const val HTTP_NOT_ACCEPTABLE = 406
        private const val HTTP_NOT_AUTHORIZED = 401
        private const val HTTP_PAYMENT_REQUIRED = 402
        private const val HTTP_LESSON_NOT_AVAILABLE = 412
    }
}
