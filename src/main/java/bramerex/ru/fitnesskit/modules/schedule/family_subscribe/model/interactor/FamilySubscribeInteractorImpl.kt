/*
 * Supplies the family-subscription screen with family members and lesson booking data by calling
 * the family and lesson network services and reshaping their answers. Several methods first pass a
 * client id to the cookie manager's saveToken, so the requests that follow are made for that
 * family member. This happens when the method is called, not when the returned Observable is
 * subscribed. onRequestRecordStatus joins the lesson-availability check and the record-status
 * request into one item. Network work runs on io or new-thread schedulers, and only some methods
 * move their results to the Android main thread.
 */
package bramerex.ru.fitnesskit.modules.schedule.family_subscribe.model.interactor

import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.functions.BiFunction
import io.reactivex.schedulers.Schedulers

import java.util.Date
import java.util.concurrent.TimeUnit

import okhttp3.ResponseBody

import bramerex.ru.fitnesskit.db.DB
import bramerex.ru.fitnesskit.fk_club.FkClub
import bramerex.ru.fitnesskit.modules.goods.categories_v2.model.dto.CategoryDto
import bramerex.ru.fitnesskit.modules.profile.login.model.entity.UserDto
import bramerex.ru.fitnesskit.modules.profile.my_family.model.mapper.MyFamilyDtoMapperImpl
import bramerex.ru.fitnesskit.modules.schedule.family_subscribe.model.dto.AccountRecordStatusItem
import bramerex.ru.fitnesskit.modules.schedule.family_subscribe.model.mapper.FamilySubscribeMapperImpl
import bramerex.ru.fitnesskit.modules.schedule.lesson_description.model.dto.ApplyForGroupLessonDto
import bramerex.ru.fitnesskit.modules.schedule.lesson_description.model.dto.ApplyForGroupLessonDtoV2
import bramerex.ru.fitnesskit.modules.schedule.lesson_description.model.dto.LessonAvailableRequestDto
import bramerex.ru.fitnesskit.modules.schedule.lesson_description.model.entity.LessonStatus
import bramerex.ru.fitnesskit.modules.schedule.timetable.model.entity.TimeTableLessonData
import bramerex.ru.fitnesskit.network.ServiceFactory
import bramerex.ru.fitnesskit.network.interceptors.CookieManager
import bramerex.ru.fitnesskit.util.DateFormatterJson

import retrofit2.Response

class FamilySubscribeInteractorImpl(
    private val db: DB,
    private val cookieManager: CookieManager
) : FamilySubscribeInteractor {

    /**
     * Maps twice: MyFamilyDtoMapperImpl first turns the response into MyFamilyUser entries, then
     * mapFamily marks as authenticated the member whose token matches the token stored in the
     * cookie manager.
     */
    override fun getFamilyUsers(): Observable<List<UserDto>> =
        ServiceFactory.getMyFamilyApiService()
            .getMyFamily()
            .subscribeOn(Schedulers.newThread())
            .map { userDto -> MyFamilyDtoMapperImpl(cookieManager).map(userDto) }
            .map { usersDto -> FamilySubscribeMapperImpl().mapFamily(usersDto, cookieManager) }

    override fun changeUserToken(token: String) {
        cookieManager.saveToken(token)
    }

    override fun isLessonAvailableForClient(appointmentId: String, date: Date): Observable<AccountRecordStatusItem> {
        // The club id is read from db once, at call time, so a club change after this call does
        // not reach this request.
        val clubId = db.getSelectedClubId()

        val dateStr = DateFormatterJson.format(date)

        val dto = LessonAvailableRequestDto(appointmentId, dateStr, clubId)

        return ServiceFactory.getLessonDescriptionApiService()
            .lessonAvailable(dto)
            .subscribeOn(Schedulers.io())
            .map { response ->
                val shouldHideAppointmentButton = response.shouldHideAppointmentButton
                val availableSlots = response.availableSlots
                val errorCode = response.errorCode
                val access = response.access
                val price = response.price
                val fullMessage = response.errorMessageFull
                // Uses the full message unless it is null or empty, then errorMessage, then "" if
                // that is null too. For example, a full message of "" and errorMessage "No slots"
                // gives "No slots".
                val errorMessageFull = if (fullMessage.isNullOrEmpty()) {
                    response.errorMessage ?: ""
                } else fullMessage
                AccountRecordStatusItem(
                    shouldHideAppointmentButton,
                    availableSlots,
                    errorCode = errorCode,
                    access = access,
                    price = price,
                    errorMessage = errorMessageFull
                )
            }
    }

    override fun getRecordStatus(appointmentId: String, clientId: String): Observable<AccountRecordStatusItem> {
        // The token saved here stays stored after this request and is used until another saveToken
        // call replaces it.
        cookieManager.saveToken(clientId)
        val dto = ApplyForGroupLessonDto(appointmentId)
        return ServiceFactory.getLessonDescriptionApiService()
            .getRecordStatus(dto)
            .subscribeOn(Schedulers.io())
            .map { response ->
                val body = response.body() as LessonStatus
                val entry = body.entry
                // Only entry is taken from this response. The other fields are placeholders that
                // onRequestRecordStatus drops when it merges the two results.
                AccountRecordStatusItem(availableSlots = null, entry = entry, errorCode = null, access = false)
            }
    }

    /**
     * zip pairs the first item from each source, so one merged item is emitted only after both
     * requests have answered, and an error from either source ends the stream. Every field except
     * entry comes from the availability result. The merged item is held back a further 2000 ms and
     * then delivered on the main thread. By RxJava's default, errors skip this delay.
     */
    override fun onRequestRecordStatus(
        appointmentId: String,
        date: Date,
        clientId: String
    ): Observable<AccountRecordStatusItem> = Observable.zip(
        isLessonAvailableForClient(appointmentId, date),
        getRecordStatus(appointmentId, clientId),
        BiFunction<AccountRecordStatusItem, AccountRecordStatusItem, AccountRecordStatusItem> { res1, res2 ->
            val shouldHideAppointmentButton = res1.shouldHideAppointmentButton
            val availableSlots = res1.availableSlots
            val errorCode = res1.errorCode
            val access = res1.access
            val price = res1.price
            val entry = res2.entry
            val errorMessage = res1.errorMessage
            AccountRecordStatusItem(
                shouldHideAppointmentButton,
                availableSlots,
                entry,
                errorCode,
                access,
                price,
                errorMessage
            )
        }
    ).delay(2000, TimeUnit.MILLISECONDS)
        .observeOn(AndroidSchedulers.mainThread())

    override fun applyForGroupLesson(clientId: String, lesson: TimeTableLessonData):
            Observable<Response<ResponseBody>> {
        // The client's token must be saved before the request is built so that the booking is made
        // for that member. serviceId fills both the second and fourth arguments.
        cookieManager.saveToken(clientId)
        val dto = ApplyForGroupLessonDtoV2(
            lesson.appointmentId,
            lesson.serviceId,
            null,
            lesson.serviceId,
            null,
            lesson.pay
        )

        return ServiceFactory.getLessonDescriptionApiService()
            .applyForGroupLesson_v2(dto)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
    }

    override fun cancelClientLesson(clientId: String, lessonId: String): Observable<Response<ResponseBody>> {
        // The raw Response is returned without checking its status, so the caller has to inspect
        // the result of the cancellation itself.
        cookieManager.saveToken(clientId)
        val dto = ApplyForGroupLessonDto(
            lessonId
        )
        return ServiceFactory.getLessonDescriptionApiService()
            .cancelLesson(dto)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
    }

    override fun getPurchasedServices(serviceId: String): Observable<CategoryDto> {
        // This method reads the club id from FkClub.selectedClubId, while
        // isLessonAvailableForClient reads it from db.
        val clubId = FkClub.selectedClubId
        return ServiceFactory.getLessonDescriptionApiService()
            .getPurchasedServices(clubId, serviceId)
            .subscribeOn(Schedulers.newThread())
    }
}
