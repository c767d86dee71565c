/*
 * Fetches the selected club's timetable for a date range from the network, replaces the matching
 * local records with the response, and tells interactorOutput whether loading succeeded. Each
 * request first passes the ScheduleLoadingCondition gate, and the condition records the range only
 * after the data has been stored. getLessons reads the stored lessons back and joins each one to
 * its trainer, and the other methods answer single lookups.
 */
package bramerex.ru.fitnesskit.modules.schedule.timetable.model.interactor

import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.rxkotlin.subscribeBy
import io.reactivex.schedulers.Schedulers
import java.util.Calendar
import java.util.Date
import bramerex.ru.fitnesskit.base.BaseInteractor
import bramerex.ru.fitnesskit.error.ErrorHandler
import bramerex.ru.fitnesskit.modules.schedule.timetable.model.ScheduleLoadingCondition
import bramerex.ru.fitnesskit.modules.schedule.timetable.model.db.PlaceTitleModel
import bramerex.ru.fitnesskit.modules.schedule.timetable.model.db.TimeTableDB
import bramerex.ru.fitnesskit.modules.schedule.timetable.model.db.TimeTableLessonModel
import bramerex.ru.fitnesskit.modules.schedule.timetable.model.dto.TimeTableDTO
import bramerex.ru.fitnesskit.modules.schedule.timetable.model.entity.ScheduleTagData
import bramerex.ru.fitnesskit.modules.schedule.timetable.model.entity.TimeTableLessonData
import bramerex.ru.fitnesskit.modules.schedule.timetable.model.entity.TrainerData
import bramerex.ru.fitnesskit.modules.scheduled_lessons.model.entity.ScheduledLesson
import bramerex.ru.fitnesskit.network.ServiceFactory
import bramerex.ru.fitnesskit.util.DateFormatterJson
import bramerex.ru.fitnesskit.util.MonthNameAndDateFormatter

class TimeTableInteractorImpl(
    private val timeTableDB: TimeTableDB,
    private val mapper: TimeTableDTOToModelMapper,
    private val condition: ScheduleLoadingCondition
) : BaseInteractor<TimeTableInteractorOutput>(timeTableDB.db), TimeTableInteractor {

    override fun requestLessons(startDate: Date, endDate: Date) {
        // When the gate refuses the range, the last load date is logged and an error is reported
        // without making any network call.
        if (!condition.check(startDate, endDate)) {
            ErrorHandler().handle("Last schedule loading date was ${condition.loadLastScheduleLoadingDate(startDate, endDate)}")
            ErrorHandler().handle("Wait some time to make a timetable request")
            interactorOutput.error(startDate, endDate)
            return
        }
        // The club id is read once here and passed to persistLessons, so the stored rows keep the
        // club that was selected when the request was made.
        val selectedClubId = db.selectedClub.club.id
        val observable = ServiceFactory.getTimeTableApiService().getTimeTable(
            selectedClubId,
            DateFormatterJson.format(startDate),
            DateFormatterJson.format(endDate)
        )
            .subscribeOn(Schedulers.newThread())
            .observeOn(AndroidSchedulers.mainThread())
        // On failure the stored load date is cleared, so the gate does not refuse a retry. On
        // success the data is stored and listeners are told before the load date is recorded.
        observable.subscribeBy(
            onError = {
                ErrorHandler().handle(it)
                condition.cleanLastScheduleLoadingDate(startDate, endDate)
                interactorOutput.error(startDate, endDate)
            },
            onNext = {
                persistLessons(it, startDate, endDate, selectedClubId)
                interactorOutput.lessonsReceived(startDate, endDate)
                condition.persistLastScheduleLoadingDate(startDate, endDate)
            }
        )
    }

    override fun findTrainer(trainerId: String): TrainerData? {
        // findLast returns the last trainer with a matching crmId when ids repeat, and null when
        // none matches.
        return timeTableDB.loadTrainers().findLast { it.crmId == trainerId }?.let {
            TrainerData(it.crmId, it.fullName, it.name, it.lastName, it.position, it.imageUrl, it.descriptionText)
        }
    }

    override fun getLessons() {
        val lessons: List<TimeTableLessonModel> = timeTableDB.loadLessons()
        val trainers = timeTableDB.loadTrainers().map {
            TrainerData(it.crmId, it.fullName, it.name, it.lastName, it.position, it.imageUrl, it.descriptionText)
        }
        val lessonsData = lessons.map {lesson ->
            val trainerId = getTrainerId(lesson)
            // Unlike findTrainer, this takes the first match, and the trainer is null when no
            // trainer id matches.
            val trainer = trainers.firstOrNull { it.crmId == trainerId }
            val stringDate = MonthNameAndDateFormatter.format(lesson.date)
            TimeTableLessonData(lesson.name, lesson.startTime, lesson.endTime, lesson.place, lesson.descriptionText,
                stringDate, lesson.date, lesson.coachId, trainer, lesson.color, lesson.pay, lesson.availability, lesson.serviceId,
                lesson.appointmentId, lesson.appointment, lesson.tabId, lesson.trainerChange, lesson.newTrainerId, lesson.isCancelled,
                lesson.tags.map { ScheduleTagData(it.tagTitle, it.tagColor) })
        }
        interactorOutput.lessonsReceived(lessonsData)
    }

    private fun getTrainerId(lesson: TimeTableLessonModel): String {
        // When trainerChange is set, the lesson shows newTrainerId in place of its own coachId.
        return if (!lesson.trainerChange) lesson.coachId else lesson.newTrainerId
    }

    override fun clubName(): Single<String> {
        // Returns an empty string when no stored club has the selected id.
        val name = db.loadClubs().find { it.id == db.selectedClubId }?.name ?: ""
        return Single.just(name)
    }

    override fun getClientSignedUpLessons(): Observable<List<ScheduledLesson>> {
        // Only the subscribe thread is set here, so callers choose the thread that receives
        // results.
        return ServiceFactory.getScheduledLessonsApiService().getScheduledLessons()
            .subscribeOn(Schedulers.newThread())
    }

    /*
    Deleting old and persisting new objects from server
     */
    private fun persistLessons(timeTable: TimeTableDTO, startDate: Date, endDate: Date, selectedClubId: Int) {
        val calendar = Calendar.getInstance()
        calendar.time = endDate
        // The end of the local range is moved back one day, so a request ending on day 8 deletes
        // stored lessons only up to day 7.
        calendar.add(Calendar.DAY_OF_YEAR, -1)
        val endDate = calendar.time
        val oldLessonsObj = timeTableDB.loadTimeTable(startDate, endDate, selectedClubId)
        // Tabs are limited to the club, but places and trainers are loaded with no filter, so all
        // of them are replaced on every successful load.
        val oldTabsObj = timeTableDB.loadTabs(selectedClubId)
        val oldPlacesObj = timeTableDB.loadPlaces()
        val oldTrainersObj = timeTableDB.loadTrainers()
        val newPlacesObj = getPlacesObj(timeTable, selectedClubId)
        // A missing list in the response becomes empty, so the old records of that kind are still
        // deleted and nothing takes their place.
        val newLessonsObj = timeTable.lessons?.map { mapper.mapLesson(it, selectedClubId) } ?: emptyList()
        val newTrainersObj = timeTable.trainers?.map { mapper.mapTrainer(it) } ?: emptyList()
        val newTabsObj = timeTable.tabs?.map { mapper.mapTab(it, selectedClubId) } ?: emptyList()
        // Each kind is deleted before its new objects are saved.
        timeTableDB.deleteObjects(oldLessonsObj)
        timeTableDB.persistObjects(newLessonsObj)
        timeTableDB.deleteObjects(oldTabsObj)
        timeTableDB.persistObjects(newTabsObj)
        timeTableDB.deleteObjects(oldPlacesObj)
        timeTableDB.persistObjects(newPlacesObj)
        timeTableDB.deleteObjects(oldTrainersObj)
        timeTableDB.persistObjects(newTrainersObj)
    }

    private fun getPlacesObj(data: TimeTableDTO, selectedClubId: Int): List<PlaceTitleModel> {
        // The sorted set removes repeated places and orders them, so indices follow that order.
        // For example, Pool, Gym, Pool gives Gym 0 and Pool 1.
        val places = sortedSetOf<String>()
        data.lessons?.forEach {
            it.place?.let { place -> places.add(place) }
        }
        return places.mapIndexed { i, place ->
            PlaceTitleModel(i, selectedClubId, place)
        }
    }
}
