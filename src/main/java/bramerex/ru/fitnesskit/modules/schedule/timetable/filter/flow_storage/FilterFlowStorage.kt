package bramerex.ru.fitnesskit.modules.schedule.timetable.filter.flow_storage

import bramerex.ru.fitnesskit.modules.schedule.timetable.filter.old.model.Filter

/**
 * Shared state of the filter screens: the applied filter (the timetable's own Filter.instance) and
 * the copy being edited across the filter, trainers, places and lessons screens until applied.
 */
class FilterFlowStorage private constructor() {

    companion object {
        @JvmField
        val instance = FilterFlowStorage()

        fun getInstance() = instance
    }

    /**
     * This is the same object as Filter.instance, so changing it changes the applied filter
     * directly.
     */
    val filter: Filter = Filter.instance

    private var copy: Filter? = null

    fun getFilterCopy(): Filter? = copy

    /**
     * Passing null drops the edited copy.
     */
    fun setFilterCopy(filter: Filter?) {
        copy = filter
    }
}
