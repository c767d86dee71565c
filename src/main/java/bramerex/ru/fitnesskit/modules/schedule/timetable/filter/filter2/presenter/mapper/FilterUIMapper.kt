package bramerex.ru.fitnesskit.modules.schedule.timetable.filter.filter2.presenter.mapper

import bramerex.ru.fitnesskit.modules.schedule.timetable.filter.old.model.Filter
import bramerex.ru.fitnesskit.modules.schedule.timetable.model.entity.TabData

/**
 * Rows are of mixed types, so the list is List<Any>.
 */
interface FilterUIMapper {
    /** The filter screen's rows for the filter and the club's tabs. */
    fun map(filter: Filter, tabs: List<TabData>): List<Any>
}
