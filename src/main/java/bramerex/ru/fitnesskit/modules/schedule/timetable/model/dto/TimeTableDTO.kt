package bramerex.ru.fitnesskit.modules.schedule.timetable.model.dto

/** The timetable of a date range as the server sends it. */
data class TimeTableDTO(
    val lessons: List<TimeTableLessonDTO>? = null,
    val trainers: List<TrainerDTO>? = null,
    val tabs: List<TabDTO>? = null
)
