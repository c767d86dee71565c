package bramerex.ru.fitnesskit.modules.schedule.timetable.filter.filter2.model

import bramerex.ru.fitnesskit.modules.schedule.timetable.filter.old.model.Filter

/**
 * Changes go to a copy of the filter; the timetable sees them only after applyClicked.
 */
interface FilterInteractor {
    /** Loads the club's tabs for the branch blocks. */
    fun requestFilterData()

    /** The filter being edited, shared with the filter's sub-screens until applied. */
    fun getFilterCopy(): Filter

    /** Saves the filter and makes it the timetable's filter. */
    fun applyClicked(filter: Filter)
}
