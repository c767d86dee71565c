package bramerex.ru.fitnesskit.modules.schedule.timetable.filter.filter2.view

import bramerex.ru.fitnesskit.base.BaseView
import bramerex.ru.fitnesskit.modules.schedule.timetable.model.entity.TabData

interface FilterView : BaseView {
    /**
     * The rows are of mixed item types, so the list is typed List<Any>.
     */
    fun showFilterData(branch: List<Any>)

    fun showTabs(tabs: List<TabData>)

    /** The reset button is enabled only while some filter is set. */
    fun updateButtonState(hasFilter: Boolean)
}
