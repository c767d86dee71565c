/*
 * Actions of the debts screen: load, tap one debt, pay all debts, open the shop or the FAQ.
 */
package bramerex.ru.fitnesskit.modules.profile.debts.presenter

import bramerex.ru.fitnesskit.modules.profile.debts.presenter.item.DebtItem

interface DebtsPresenter {
    fun requestData()

    fun debtClicked(debtItem: DebtItem)

    fun payAllDebtsClicked()

    fun openShop()

    fun openFaq()
}
