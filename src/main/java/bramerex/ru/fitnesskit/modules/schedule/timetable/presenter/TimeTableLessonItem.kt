package bramerex.ru.fitnesskit.modules.schedule.timetable.presenter

import bramerex.ru.fitnesskit.modules.schedule.timetable.model.entity.TimeTableLessonData

/** A lesson row of the day list; the design picks the subclass and so the row layout. */
abstract class TimeTableLessonItem(val data: TimeTableLessonData)

/** A lesson row of the old design (component_timetable). */
class OldTimeTableLessonItem(data: TimeTableLessonData) : TimeTableLessonItem(data)

/** A lesson row of the SURGUT design (component_timetable_v2). */
class SurgutTimeTableLessonItem(data: TimeTableLessonData) : TimeTableLessonItem(data)
