package bramerex.ru.fitnesskit.modules.schedule.timetable.model.dto

/** A lesson tag; the colour comes as hex digits without "#". */
data class ScheduleTagsDto(
    val tagTitle: String? = null,
    val tagColor: String? = null
)
