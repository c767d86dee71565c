package bramerex.ru.fitnesskit.modules.schedule.timetable.model.db

import io.realm.RealmObject
import java.util.Calendar
import java.util.Date
import bramerex.ru.fitnesskit.db.DB

/**
 * The timetable cache: lessons, tabs, places and trainers the last timetable requests stored.
 * Lessons and tabs are kept per club; date ranges are whole days, both ends included.
 */
class TimeTableDB(val db: DB) {

    /** Lessons of the selected club from the day of startDate through the day of endDate. */
    fun loadTimeTable(startDate: Date, endDate: Date): List<TimeTableLessonModel> =
        loadTimeTable(startDate, endDate, db.selectedClub.club.id)

    /**
     * Both ends are compared at day level, so a lesson at any hour on endDate's day is included.
     */
    fun loadTimeTable(startDate: Date, endDate: Date, clubId: Int): List<TimeTableLessonModel> {
        val from = startOfDay(startDate)
        val to = startOfDay(endDate)
        // Every lesson of the club is loaded, and the day cut runs in memory.
        return db.findObjects(TimeTableLessonModel::class.java, "clubId", clubId)
            .filter { startOfDay(it.date) in from..to }
    }

    /** Every cached lesson of the selected club. */
    fun loadLessons(): List<TimeTableLessonModel> =
        db.findObjects(TimeTableLessonModel::class.java, "clubId", db.selectedClub.club.id)

    /**
     * Not filtered by club: this returns every cached trainer.
     */
    fun loadTrainers(): List<TimeTableTrainerModel> = db.allObjects(TimeTableTrainerModel::class.java)

    fun loadTabs(clubId: Int): List<TabModel> = db.findObjects(TabModel::class.java, "clubId", clubId)

    /**
     * Not filtered by club either: this returns every cached place.
     */
    fun loadPlaces(): List<PlaceTitleModel> = db.allObjects(PlaceTitleModel::class.java)

    fun persistObjects(objects: List<RealmObject>) = db.persistObjects(objects)

    fun deleteObjects(objects: List<RealmObject>) = db.deleteObjects(objects)

    /**
     * Calendar.getInstance() uses the device's default time zone, so a lesson's day is its local
     * calendar day.
     */
    private fun startOfDay(date: Date): Long = Calendar.getInstance().run {
        time = date
        set(Calendar.HOUR_OF_DAY, 0)
        set(Calendar.MINUTE, 0)
        set(Calendar.SECOND, 0)
        set(Calendar.MILLISECOND, 0)
        timeInMillis
    }
}
