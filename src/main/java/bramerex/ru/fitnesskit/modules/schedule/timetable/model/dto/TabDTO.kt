package bramerex.ru.fitnesskit.modules.schedule.timetable.model.dto

/** A timetable tab (branch of the club). */
data class TabDTO(
    val id: Int? = null,
    val name: String? = null
)
