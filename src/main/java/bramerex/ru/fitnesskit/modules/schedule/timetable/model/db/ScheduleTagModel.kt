package bramerex.ru.fitnesskit.modules.schedule.timetable.model.db

import io.realm.RealmObject

/** A tag shown on a cached lesson; the colour is kept as "#rrggbb". */
open class ScheduleTagModel(
    var tagTitle: String = "",
    var tagColor: String = ""
) : RealmObject()
