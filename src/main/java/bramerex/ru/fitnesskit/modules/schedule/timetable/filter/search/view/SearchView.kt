/*
 * A filter choice screen showing list rows and a filter-dependent button state.
 */
package bramerex.ru.fitnesskit.modules.schedule.timetable.filter.search.view

import bramerex.ru.fitnesskit.base.BaseView

interface SearchView : BaseView {
    fun showData(data: List<Any>)

    fun updateButtonState(hasFilter: Boolean)
}
