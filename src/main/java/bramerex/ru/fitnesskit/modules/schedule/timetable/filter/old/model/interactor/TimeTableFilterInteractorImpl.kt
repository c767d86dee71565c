/*
 * Loads timetable data for the filter screen from TimeTableDB, maps it into the app's entity types
 * and hands it to the interactor output. Each request method stands alone: it reads from the
 * database, converts each row and then calls one matching output callback synchronously. The
 * presenter therefore gets results in the order it issues the requests. Lessons and branches are
 * limited to the currently selected club, while trainers and places are loaded without a club id.
 */
package bramerex.ru.fitnesskit.modules.schedule.timetable.filter.old.model.interactor

import java.util.Date

import bramerex.ru.fitnesskit.base.BaseInteractor
import bramerex.ru.fitnesskit.modules.schedule.timetable.model.db.TimeTableDB
import bramerex.ru.fitnesskit.modules.schedule.timetable.model.entity.ScheduleTagData
import bramerex.ru.fitnesskit.modules.schedule.timetable.model.entity.TabData
import bramerex.ru.fitnesskit.modules.schedule.timetable.model.entity.TimeTableLessonData
import bramerex.ru.fitnesskit.modules.schedule.timetable.model.entity.TrainerData
import bramerex.ru.fitnesskit.util.MonthNameFormatter

class TimeTableFilterInteractorImpl(
        val timeTableDB: TimeTableDB
) : BaseInteractor<TimeTableFilterInteractorOutput>(database = timeTableDB.db), TimeTableFilterInteractor {
    override fun requestLessons(startDate: Date, endDate: Date) {
        // The club id is read fresh on every call rather than stored, so each request uses
        // whichever club is selected at that moment.
        val selectedClubId = timeTableDB.db.selectedClub.club.id

        // Each lesson keeps its coachId but gets TrainerData.EMPTY as its trainer. The date is
        // passed both as the MonthNameFormatter string and as the raw value.
        val lessonsData = timeTableDB.loadTimeTable(startDate, endDate, selectedClubId)
                .map { timeTableLesson ->
                    TimeTableLessonData(timeTableLesson.name, timeTableLesson.startTime, timeTableLesson.endTime,
                            timeTableLesson.place, timeTableLesson.descriptionText,
                            MonthNameFormatter.format(timeTableLesson.date), timeTableLesson.date,
                            timeTableLesson.coachId, TrainerData.EMPTY, timeTableLesson.color, timeTableLesson.pay,
                            timeTableLesson.availability, timeTableLesson.serviceId, timeTableLesson.appointmentId,
                            timeTableLesson.appointment, timeTableLesson.tabId, timeTableLesson.trainerChange,
                            timeTableLesson.newTrainerId, timeTableLesson.isCancelled,
                            timeTableLesson.tags.map { ScheduleTagData(it.tagTitle, it.tagColor) }
                    )
                }

        interactorOutput.lessonsReceived(lessonsData)
    }

    override fun requestBranches() {
        val selectedClubId = timeTableDB.db.selectedClub.club.id

        val tabsData = timeTableDB.loadTabs(selectedClubId).map { tab ->
            TabData(tab.id, tab.name)
        }

        interactorOutput.branchesReceived(tabsData)
    }

    override fun requestTrainers() {
        val trainers = timeTableDB.loadTrainers().map { TrainerData(it.crmId, it.fullName, it.name, it.lastName, it.position, it.imageUrl, it.descriptionText) }
        interactorOutput.trainersReceived(trainers)
    }

    override fun requestPlaces() {
        val places = timeTableDB.loadPlaces().map { it.placeTitle }
        interactorOutput.placesTitleListReceived(places)
    }
}
