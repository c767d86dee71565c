/*
 * Contract the presenter uses to push the debt list, the total and the button visibility into the
 * view.
 */
package bramerex.ru.fitnesskit.modules.profile.debts.view

import bramerex.ru.fitnesskit.base.BaseView

interface DebtsView : BaseView {

    fun updateView(data: List<Any>, commonDebt: String)

    fun updatePayAllButton(isVisible: Boolean)
}
