/*
 * Loads one day's lessons from the local timetable database, attaches each lesson's trainer, and
 * reports the result to interactorOutput, which is inherited from BaseInteractor. requestLessons
 * runs loadLessons synchronously and then picks one of two callbacks. loadLessons reads the stored
 * trainers once and converts them to TrainerData. It then matches each lesson to a trainer by crm
 * id, using the replacement trainer id when the lesson marks a trainer change.
 */
package bramerex.ru.fitnesskit.modules.schedule.timetable.model.interactor

import java.util.Date

import bramerex.ru.fitnesskit.app.app_data_parse.model.entity.TypeDesign
import bramerex.ru.fitnesskit.app.dagger.Settings
import bramerex.ru.fitnesskit.base.BaseInteractor
import bramerex.ru.fitnesskit.modules.schedule.timetable.model.ScheduleLoadingCondition
import bramerex.ru.fitnesskit.modules.schedule.timetable.model.db.TimeTableDB
import bramerex.ru.fitnesskit.modules.schedule.timetable.model.db.TimeTableLessonModel
import bramerex.ru.fitnesskit.modules.schedule.timetable.model.entity.ScheduleTagData
import bramerex.ru.fitnesskit.modules.schedule.timetable.model.entity.TimeTableLessonData
import bramerex.ru.fitnesskit.modules.schedule.timetable.model.entity.TrainerData
import bramerex.ru.fitnesskit.util.MonthNameAndDateFormatter

class TimeTableDayInteractorImpl(
    private val timeTableDB: TimeTableDB,
    private val condition: ScheduleLoadingCondition
) : BaseInteractor<TimeTableDayInteractorOutput>(timeTableDB.db),
    TimeTableDayInteractor {

    override fun requestLessons(date: Date) {
        val lessons = loadLessons(date)

        // An empty list is reported as not received only under the SURGUT design and only when
        // condition.checkDay accepts the date. In every other case, even an empty list goes to
        // lessonsReceived. Because of short-circuiting, checkDay runs only for SURGUT.
        if (Settings.DESIGN == TypeDesign.SURGUT && condition.checkDay(date) && lessons.isEmpty())
            interactorOutput.lessonsNotReceived()
        else
            interactorOutput.lessonsReceived(lessons)
    }

    private fun loadLessons(date: Date): List<TimeTableLessonData> {
        // The same date is passed as start and end, so the query covers a single day.
        val lessons = timeTableDB.loadTimeTable(date, date)
        // Trainers are loaded and converted once per call, not once per lesson.
        val trainers = timeTableDB.loadTrainers().map {
            TrainerData(
                crmId = it.crmId,
                fullName = it.fullName,
                name = it.name,
                lastName = it.lastName,
                position = it.position,
                imageUrl = it.imageUrl,
                description = it.descriptionText
            )
        }
        return lessons.map {
            val trainerId = it.getTrainerId()
            // Linear scan per lesson. If no crm id matches, trainer is null, for example for a
            // changed lesson whose newTrainerId is empty.
            val trainer = trainers.firstOrNull { itTrainer -> itTrainer.crmId == trainerId }
            // dateFormatted is built here from the stored date for display, and the raw date is
            // kept alongside it.
            TimeTableLessonData(
                name = it.name,
                startTime = it.startTime,
                endTime = it.endTime,
                place = it.place,
                description = it.descriptionText,
                dateFormatted = MonthNameAndDateFormatter.format(it.date),
                date = it.date,
                coachId = it.coachId,
                trainer = trainer,
                color = it.color,
                pay = it.pay,
                availability = it.availability,
                serviceId = it.serviceId,
                appointmentId = it.appointmentId,
                appointment = it.appointment,
                tabId = it.tabId,
                trainerChange = it.trainerChange,
                newTrainerId = it.newTrainerId,
                isCancelled = it.isCancelled,
                tags = it.tags.map { tag -> ScheduleTagData(tag.tagTitle, tag.tagColor) }
            )
        }
    }

    // A replacement trainer takes precedence over the scheduled coach
    private fun TimeTableLessonModel.getTrainerId(): String {
        // Example: trainerChange true, coachId "a", newTrainerId "b" gives "b". An empty
        // newTrainerId is still returned as it is.
        return if (!trainerChange) this.coachId
        else this.newTrainerId
    }
}
