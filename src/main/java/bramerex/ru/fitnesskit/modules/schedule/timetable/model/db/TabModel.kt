package bramerex.ru.fitnesskit.modules.schedule.timetable.model.db

import io.realm.RealmObject

/** A timetable tab (branch of the club), stored under its club (clubId). */
open class TabModel(
    var id: Int = 0,
    selectedClubId: Int = 0,
    var name: String = ""
) : RealmObject() {
    /**
     * Set from selectedClubId. TimeTableDB queries by the field name "clubId", so renaming it
     * breaks loadTabs.
     */
    var clubId: Int = selectedClubId
}
