package bramerex.ru.fitnesskit.modules.schedule.timetable.model.db

import io.realm.RealmObject

/** A trainer named by the timetable, found by crmId. */
open class TimeTableTrainerModel(
    var crmId: String = "",
    var fullName: String = "",
    var name: String = "",
    var lastName: String = "",
    var position: String = "",
    var imageUrl: String = "",
    var descriptionText: String = ""
) : RealmObject()
