/*
 * Turns lesson data into the flat row list for a timetable day, adding a divider after each
 * lesson; the global design setting picks which lesson and divider item types are built.
 */
package bramerex.ru.fitnesskit.modules.schedule.timetable.presenter

import bramerex.ru.fitnesskit.app.app_data_parse.model.entity.TypeDesign
import bramerex.ru.fitnesskit.app.dagger.Settings
import bramerex.ru.fitnesskit.modules.schedule.timetable.model.entity.TimeTableLessonData
import bramerex.ru.fitnesskit.ui.components.items.EmptyDividerItem
import bramerex.ru.fitnesskit.ui.components.items.FullDividerItem

class TimeTableDayMapperImpl : TimeTableDayMapper {
    override fun map(from: List<TimeTableLessonData>): List<Any> =
        arrayListOf<Any>().apply {
            // Input order is kept and every lesson is followed by its divider, so 3 lessons give 6
            // items and an empty input gives an empty list.
            from.forEach {
                add(createTimeTableLessonItem(it))
                add(createDivider())
            }
        }

    private fun createTimeTableLessonItem(from: TimeTableLessonData): TimeTableLessonItem =
        when(Settings.DESIGN) {
            TypeDesign.SURGUT -> SurgutTimeTableLessonItem(from)
            else -> OldTimeTableLessonItem(from)
        }


    private fun createDivider(): Any =
        when(Settings.DESIGN) {
            TypeDesign.SURGUT -> EmptyDividerItem()
            else -> FullDividerItem()
        }
}
