package bramerex.ru.fitnesskit.modules.schedule.timetable.model.dto

/** One lesson of the timetable; date is "yyyy-MM-dd", times are "HH:mm". */
data class TimeTableLessonDTO(
    val appointmentId: String? = null,
    val appointment: Boolean? = null,
    val availability: Int? = null,
    val coachId: String? = null,
    val color: String? = null,
    val date: String? = null,
    val descriptionText: String? = null,
    val endTime: String? = null,
    val isCancelled: Boolean = false,
    val name: String? = null,
    val newTrainerId: String? = null,
    val pay: Boolean? = null,
    val place: String? = null,
    val serviceId: String? = null,
    val startTime: String? = null,
    val tabId: Int? = null,
    val trainerChange: Boolean = false,
    val tags: List<ScheduleTagsDto>? = null
)
