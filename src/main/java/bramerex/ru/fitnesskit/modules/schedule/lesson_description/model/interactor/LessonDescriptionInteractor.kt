/*
 * The lesson screen's model calls. Five calls return nothing: subscribe, record status,
 * availability, cancel and club name. The other three return Observables.
 * LessonDescriptionInteractorOutput holds callbacks that match the five calls returning nothing.
 */
package bramerex.ru.fitnesskit.modules.schedule.lesson_description.model.interactor

import io.reactivex.Observable
import java.util.Date
import bramerex.ru.fitnesskit.modules.goods.categories_v2.model.dto.CategoryDto
import bramerex.ru.fitnesskit.modules.profile.login.model.entity.UserDto
import bramerex.ru.fitnesskit.modules.schedule.lesson_description.model.dto.GetRecordedClientsDto
import bramerex.ru.fitnesskit.modules.schedule.timetable.model.entity.TimeTableLessonData

interface LessonDescriptionInteractor {
    fun subscribe(lesson: TimeTableLessonData)

    fun requestRecordStatus(appointmentId: String)

    fun isLessonAvailable(appointmentId: String, date: Date)

    fun cancelLessonRecord(appointmentId: String)

    /** The accounts of the client's family. */
    fun getUsers(): Observable<List<UserDto>>

    fun getClubName()

    /**
     * The date is passed as text; GetRecordedClientsRequestDto expects it as "yyyy-MM-dd".
     */
    fun getRecordedClients(appointmentId: String, date: String): Observable<GetRecordedClientsDto>

    fun getPurchasedServices(serviceId: String): Observable<CategoryDto>
}
