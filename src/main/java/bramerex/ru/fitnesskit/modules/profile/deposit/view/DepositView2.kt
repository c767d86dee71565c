package bramerex.ru.fitnesskit.modules.profile.deposit.view

import bramerex.ru.fitnesskit.base.BaseView
import bramerex.ru.fitnesskit.modules.profile.account.model.entity.Deposit

/** View of the deposits carousel with the transactions of the deposit shown. */
interface DepositView2 : BaseView {
    /**
     * The deposits the carousel currently shows.
     */
    fun getDeposits(): List<Deposit>

    fun showDeposits(data: List<Deposit>)

    fun showDepositDetails(data: List<Any>)

    fun showTransactionsPlaceholder()

    fun hideTransactionsPlaceholder()

    /**
     * Empties the transactions list without touching the carousel.
     */
    fun clearTransactionAdapter()

    fun hideRefillBtn(isRefillBlocked: Boolean)
}
