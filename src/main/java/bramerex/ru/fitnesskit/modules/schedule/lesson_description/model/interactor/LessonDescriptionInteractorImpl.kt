/*
 * Sends a lesson's sign-up, cancellation, status and availability requests to the
 * lesson-description API and turns each HTTP outcome into a callback on interactorOutput. The
 * callback-style methods run the request on a new thread and switch to the Android main thread
 * before touching the output. The Observable-returning methods hand back streams with no
 * observeOn, so the caller picks the observing thread and subscribes. A successful sign-up or
 * cancellation clears the schedule condition's last loading dates, and both set the screen's
 * doUpdateAccountData flag.
 */
package bramerex.ru.fitnesskit.modules.schedule.lesson_description.model.interactor

import com.google.gson.Gson

import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.rxkotlin.subscribeBy
import io.reactivex.schedulers.Schedulers

import java.util.Date
import java.util.concurrent.TimeUnit

import bramerex.ru.fitnesskit.app.dagger.Settings
import bramerex.ru.fitnesskit.base.BaseInteractor
import bramerex.ru.fitnesskit.base.network.dto.ErrorWithMessageDto
import bramerex.ru.fitnesskit.db.DB
import bramerex.ru.fitnesskit.error.ErrorHandler
import bramerex.ru.fitnesskit.fk_club.FkClub
import bramerex.ru.fitnesskit.modules.goods.categories_v2.model.dto.CategoryDto
import bramerex.ru.fitnesskit.modules.profile.login.model.entity.UserDto
import bramerex.ru.fitnesskit.modules.profile.my_family.model.mapper.MyFamilyDtoMapperImpl
import bramerex.ru.fitnesskit.modules.schedule.family_subscribe.model.mapper.FamilySubscribeMapperImpl
import bramerex.ru.fitnesskit.modules.schedule.lesson_description.model.dto.ApplyForGroupLessonDto
import bramerex.ru.fitnesskit.modules.schedule.lesson_description.model.dto.ApplyForGroupLessonDtoV2
import bramerex.ru.fitnesskit.modules.schedule.lesson_description.model.dto.GetRecordedClientsDto
import bramerex.ru.fitnesskit.modules.schedule.lesson_description.model.dto.GetRecordedClientsRequestDto
import bramerex.ru.fitnesskit.modules.schedule.lesson_description.model.dto.LessonAvailableRequestDto
import bramerex.ru.fitnesskit.modules.schedule.lesson_description.model.entity.LessonAvailable
import bramerex.ru.fitnesskit.modules.schedule.lesson_description.model.entity.LessonStatus
import bramerex.ru.fitnesskit.modules.schedule.timetable.model.ScheduleLoadingCondition
import bramerex.ru.fitnesskit.modules.schedule.timetable.model.entity.TimeTableLessonData
import bramerex.ru.fitnesskit.network.ServiceFactory
import bramerex.ru.fitnesskit.network.interceptors.CookieManager
import bramerex.ru.fitnesskit.screens.new_more.NewMoreScreen
import bramerex.ru.fitnesskit.user.User
import bramerex.ru.fitnesskit.util.DateFormatterJson

/**
 * db goes to BaseInteractor, which these methods read through its db property. mainFragment may be
 * null, and then the account-refresh flag is simply not set.
 */
class LessonDescriptionInteractorImpl(
    db: DB,
    private val condition: ScheduleLoadingCondition,
    private val gson: Gson,
    private val cookieManager: CookieManager,
    private val mainFragment: NewMoreScreen?
) : BaseInteractor<LessonDescriptionInteractorOutput>(db), LessonDescriptionInteractor {

    override fun subscribe(lesson: TimeTableLessonData) {

        // serviceId fills both the second and fourth arguments, and the third and fifth are passed
        // as null.
        val dto = ApplyForGroupLessonDtoV2(
            lesson.appointmentId,
            lesson.serviceId,
            null,
            lesson.serviceId,
            null,
            lesson.pay
        )

        ServiceFactory.getLessonDescriptionApiService()
            .applyForGroupLesson_v2(dto)
            .subscribeOn(Schedulers.newThread())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeBy(
                onError = {
                    ErrorHandler().handle(it)
                    interactorOutput.error()
                },
                onNext = {
                    when (it.code()) {
                        // The listener is told first, and then the stored last loading dates are
                        // cleared, because the booking has just changed the schedule.
                        200 -> {
                            interactorOutput.applyGroupLessonSuccess()
                            condition.cleanAllLastScheduleLoadingDate()
                        }
                        // 403 reports an empty message, while 420 tries to read one from the error
                        // body.
                        403 -> interactorOutput.applyError("")

                        405 -> interactorOutput.availableSlotsFinishedError()

                        420 -> {
                            var message = ""
                            try {
                                // errorBody().string() consumes the body, so it is read once here.
                                // A null body becomes "", which Gson turns into a null result, and
                                // reading message from it throws. That throw, like any parse
                                // failure, lands in the catch and leaves message as "".
                                val error = gson.fromJson(it.errorBody()?.string() ?: "", ErrorWithMessageDto::class.java)
                                message = error.message ?: message
                            } catch (ignore: Exception) {
                            }
                            interactorOutput.applyError(message)
                        }
                        else -> interactorOutput.error()
                    }
                }
            )
        // This runs as soon as the request is set up, before any response and whatever the
        // outcome.
        mainFragment?.doUpdateAccountData = true
    }

    override fun requestRecordStatus(appointmentId: String) {
        ServiceFactory.getLessonDescriptionApiService()
            .getRecordStatus(ApplyForGroupLessonDto(appointmentId))
            .subscribeOn(Schedulers.newThread())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeBy(
                onError = {
                    ErrorHandler().handle(it)
                    interactorOutput.lightError()
                },
                onNext = {
                    when (it.code()) {
                        200 -> {
                            // A 200 with no body is treated as LessonStatus(false).
                            interactorOutput.receivedLessonStatus(it.body() ?: LessonStatus(false))
                        }
                        401 -> {
                            // On 401 the listener is told, and then the user's authenticated state
                            // is set to false and written to the db.
                            interactorOutput.userNotauthorized()
                            User.getInstance().setAuthenticated(false);
                            db.persistUser()
                        }
                        else -> {
                            // Other codes are passed to ErrorHandler as text carrying the code,
                            // for example "Unknown error: 500", and then only lightError is
                            // raised.
                            ErrorHandler().handle("Unknown error: ${it.code()}")
                            interactorOutput.lightError()
                        }
                    }

                }
            )
    }

    /**
     * Failures are reported with LessonAvailable.EMPTY instead of an error callback, so the
     * listener gets an availability result on every path.
     */
    override fun isLessonAvailable(appointmentId: String, date: Date) {
        val clubId = db.getSelectedClub().club.id
        // The date is formatted with DateFormatterJson and sent together with the id of the club
        // selected in the db.
        val dateString: String = DateFormatterJson.format(date)
        val dto = LessonAvailableRequestDto(appointmentId, dateString, clubId)
        // delay postpones each successful response by 1000 ms. With the default delay overload, an
        // error is passed on without waiting.
        ServiceFactory.getLessonDescriptionApiService()
            .lessonAvailable(dto)
            .delay(1000, TimeUnit.MILLISECONDS)
            .subscribeOn(Schedulers.newThread())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeBy(
                onError = {
                    interactorOutput.receivedLessonAvailable(LessonAvailable.EMPTY)
                    ErrorHandler().handle(it)
                },
                onNext = {
                    interactorOutput.receivedLessonAvailable(LessonAvailable(
                        it.access,
                        it.price,
                        it.availableSlots ?: -2,
                        it.errorCode ?: 0,
                        errorMessage = it.errorMessage ?: "",
                        errorMessageFull = it.errorMessageFull ?: Settings.COMMON_ERROR_MESSAGE,
                        agreementText = it.agreementText ?: "",
                        shouldHideAppointmentButton = it.shouldHideAppointmentButton
                    ))
                }
            )
    }

    override fun cancelLessonRecord(appointmentId: String) {
        ServiceFactory.getLessonDescriptionApiService()
            .cancelLesson(ApplyForGroupLessonDto(appointmentId))
            .subscribeOn(Schedulers.newThread())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeBy(
                onError = {
                    interactorOutput.error()
                    ErrorHandler().handle(it)
                },
                onNext = {
                    when (it.code()) {
                        200 -> {
                            interactorOutput.lessonCancelled()
                            condition.cleanAllLastScheduleLoadingDate()
                        }
                        // 402, 403 and 404 all map to the no-message lessonCancelError.
                        404,
                        403,
                        402 -> interactorOutput.lessonCancelError()
                        420 -> {
                            var message = ""
                            try {
                                val error = gson.fromJson(it.errorBody()?.string() ?: "", ErrorWithMessageDto::class.java)
                                // The cancel path reads fullMessage, whereas the sign-up path
                                // reads message.
                                message = error.fullMessage ?: message
                            } catch (ignore: Exception) {
                            }
                            interactorOutput.lessonCancelError(message)
                        }
                        else -> interactorOutput.error()
                    }
                }
            )
        // As in subscribe, this flag is set before the response and regardless of the result.
        mainFragment?.doUpdateAccountData = true
    }

    /**
     * Both map steps run on the new thread, because there is no observeOn. The family DTO is
     * mapped first, and that result then goes through FamilySubscribeMapperImpl.
     */
    override fun getUsers() : Observable<List<UserDto>> {
        return ServiceFactory.getMyFamilyApiService()
            .myFamily
            .subscribeOn(Schedulers.newThread())
            .map { MyFamilyDtoMapperImpl(cookieManager).map(it) }
            .map { FamilySubscribeMapperImpl().mapFamily(it, cookieManager) }
    }

    override fun getClubName() {
        // A null club name reaches the listener as "".
        var nameClub = db.getSelectedClub().club.name
        if (nameClub == null) nameClub = ""
        interactorOutput.clubNameReceived(nameClub)
    }

    /**
     * The date string is sent as given, unlike isLessonAvailable, which formats a Date itself.
     */
    override fun getRecordedClients(appointmentId : String, date: String): Observable<GetRecordedClientsDto> {

        return ServiceFactory.getLessonDescriptionApiService()
            .getRecordedClients(GetRecordedClientsRequestDto(appointmentId, date))
            .subscribeOn(Schedulers.newThread())

    }

    override fun getPurchasedServices(
            serviceId : String
    ): Observable<CategoryDto> {

        // The club id comes from FkClub.selectedClubId, not from the db's selected club as in
        // isLessonAvailable.
        return ServiceFactory.getLessonDescriptionApiService()
                .getPurchasedServices(FkClub.selectedClubId, serviceId)
                .subscribeOn(Schedulers.newThread())
    }
}
