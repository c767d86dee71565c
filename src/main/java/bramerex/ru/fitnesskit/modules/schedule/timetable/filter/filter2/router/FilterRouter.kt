package bramerex.ru.fitnesskit.modules.schedule.timetable.filter.filter2.router

/**
 * Opens the filter's sub-screens, which edit the shared filter copy.
 */
interface FilterRouter {
    fun openTrainerFilter()

    fun openPlacesFilter()

    /** The lesson names of one tab (branch) to choose from. */
    fun openBranchLessons(branch: String)
}
