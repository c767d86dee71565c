/*
 * The visit history screen, given a ready list of rows to show.
 */
package bramerex.ru.fitnesskit.modules.history.visits.view

import bramerex.ru.fitnesskit.base.BaseView

interface HistoryOfVisitsView : BaseView {
    fun showVisitsHistory(data: List<Any>)
}
