package bramerex.ru.fitnesskit.modules.schedule.timetable.model.entity

/** A timetable tab (branch of the club). */
data class TabData(
    val id: Int,
    val name: String
)
