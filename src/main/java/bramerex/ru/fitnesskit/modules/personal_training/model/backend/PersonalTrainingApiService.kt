/*
 * Personal training endpoints: a coach's busy intervals on a date, the coaches free for a service
 * and slot, the club's or a coach's services, and the booking request. The booking request returns
 * a bare Response so its status code can be read.
 */
package bramerex.ru.fitnesskit.modules.personal_training.model.backend

import io.reactivex.Observable
import bramerex.ru.fitnesskit.base.entity.Service
import bramerex.ru.fitnesskit.modules.personal_training.model.dto.ApplyForPersonalLessonDto
import bramerex.ru.fitnesskit.modules.personal_training.model.dto.AvailableTrainerDto
import bramerex.ru.fitnesskit.modules.personal_training.model.dto.GetAvailableTrainersDto
import bramerex.ru.fitnesskit.modules.personal_training.model.dto.GetBusyTimeDto
import bramerex.ru.fitnesskit.modules.personal_training.model.entity.BusyTime
import bramerex.ru.fitnesskit.modules.personal_training.model.entity.GetCoachServicesRequestBody
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.POST

interface PersonalTrainingApiService {

    /**
     * Intervals end exclusively, so busy 10:00 to 11:00 still leaves a slot starting at 11:00
     * free.
     */
    @POST("/personal_training/get_busy_time/")
    fun getBusyTime(@Body body: GetBusyTimeDto): Observable<List<BusyTime>>

    @POST("/personal_training/get_available_trainers/")
    fun getAvailableTrainers(@Body body: GetAvailableTrainersDto): Observable<List<AvailableTrainerDto>>

    /**
     * Same path and body type as getCoachServices; an empty coachId in the body asks for every
     * personal service of the club.
     */
    @POST("/personal_training/get_services/")
    fun getAllServices(@Body body: GetCoachServicesRequestBody): Observable<List<Service>>

    @POST("/personal_training/get_services/")
    fun getCoachServices(@Body body: GetCoachServicesRequestBody): Observable<List<Service>>

    /**
     * 200 accepted, 402 payment required, 406 no purchased service to book with, 409 conflict.
     */
    @POST("/personal_training/apply/")
    fun setAppointmentForApproval(@Body body: ApplyForPersonalLessonDto): Observable<Response<Any>>
}
