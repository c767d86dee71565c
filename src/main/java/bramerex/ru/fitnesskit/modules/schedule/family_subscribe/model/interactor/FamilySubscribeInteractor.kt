/*
 * Data access for the family sign-up. It loads the family's accounts and switches which member's
 * token requests go out with. For one lesson and one member, it also asks availability and record
 * status, books, cancels, or finds the services that pay for it. Status answers come back as
 * AccountRecordStatusItem. Booking and cancelling return the raw HTTP response, so the caller
 * reads the status code.
 */
package bramerex.ru.fitnesskit.modules.schedule.family_subscribe.model.interactor

import io.reactivex.Observable
import java.util.Date
import okhttp3.ResponseBody
import retrofit2.Response
import bramerex.ru.fitnesskit.modules.goods.categories_v2.model.dto.CategoryDto
import bramerex.ru.fitnesskit.modules.profile.login.model.entity.UserDto
import bramerex.ru.fitnesskit.modules.schedule.family_subscribe.model.dto.AccountRecordStatusItem
import bramerex.ru.fitnesskit.modules.schedule.timetable.model.entity.TimeTableLessonData

interface FamilySubscribeInteractor {
    fun getFamilyUsers(): Observable<List<UserDto>>

    /** Makes the token the one later requests are sent with. */
    fun changeUserToken(token: String)

    fun isLessonAvailableForClient(appointmentId: String, date: Date): Observable<AccountRecordStatusItem>

    fun getRecordStatus(appointmentId: String, clientId: String): Observable<AccountRecordStatusItem>

    /**
     * Takes both the date and the client, the inputs of the two status calls above together.
     */
    fun onRequestRecordStatus(appointmentId: String, date: Date, clientId: String): Observable<AccountRecordStatusItem>

    fun applyForGroupLesson(clientId: String, lesson: TimeTableLessonData): Observable<Response<ResponseBody>>

    fun cancelClientLesson(clientId: String, lessonId: String): Observable<Response<ResponseBody>>

    fun getPurchasedServices(serviceId: String): Observable<CategoryDto>
}
