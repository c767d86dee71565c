/*
 * The lesson history screen, given a ready list of rows to show.
 */
package bramerex.ru.fitnesskit.modules.history.trainings.view

import bramerex.ru.fitnesskit.base.BaseView

interface HistoryOfTrainingsView : BaseView {
    fun showHistory(data: List<Any>)
}
