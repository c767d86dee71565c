/*
 * Declares a timetable interactor working over a date range. Lesson requests report back through
 * callbacks, signed-up lessons and the club name arrive as RxJava streams, and trainer lookup
 * returns directly.
 */
package bramerex.ru.fitnesskit.modules.schedule.timetable.model.interactor

import io.reactivex.Observable
import io.reactivex.Single
import java.util.Date
import bramerex.ru.fitnesskit.modules.schedule.timetable.model.entity.TrainerData
import bramerex.ru.fitnesskit.modules.scheduled_lessons.model.entity.ScheduledLesson

interface TimeTableInteractor {

    fun requestLessons(startDate: Date, endDate: Date)

    fun getClientSignedUpLessons(): Observable<List<ScheduledLesson>>

    fun getLessons()

    fun clubName(): Single<String>

    fun findTrainer(trainerId: String): TrainerData?

}
