package bramerex.ru.fitnesskit.modules.schedule.timetable.model.db

import io.realm.RealmList
import io.realm.RealmObject
import java.util.Date

/**
 * A timetable lesson kept in the local cache, stored under the club it was loaded for (clubId).
 * Default values give Realm its no-argument constructor.
 */
open class TimeTableLessonModel(
    var name: String = "",
    var startTime: String = "",
    var endTime: String = "",
    var place: String = "",
    var descriptionText: String = "",
    var date: Date = Date(),
    var coachId: String = "",
    var color: String = "",
    var pay: Boolean = false,
    var availability: Int = -1,
    var serviceId: String = "",
    var appointmentId: String = "",
    var appointment: Boolean = false,
    var tabId: Int = 0,
    selectedClubId: Int = 0,
    var trainerChange: Boolean = false,
    var newTrainerId: String = "",
    var isCancelled: Boolean = false,
    var tags: RealmList<ScheduleTagModel> = RealmList()
) : RealmObject() {
    /**
     * TimeTableDB looks lessons up by the field name "clubId", so renaming this breaks those
     * queries. It is set from selectedClubId.
     */
    var clubId: Int = selectedClubId
}
