package bramerex.ru.fitnesskit.modules.schedule.timetable.model.db

import io.realm.RealmObject

/** A place (hall) named by the timetable's lessons, numbered in name order. */
open class PlaceTitleModel(
    var id: Int = 0,
    var clubId: Int = 0,
    var placeTitle: String = ""
) : RealmObject()
