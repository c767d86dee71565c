/*
 * Drives the second deposit screen. It loads transaction history per deposit, lists deposits, and
 * starts a refill once in-app payment is confirmed available. Deposit details arrive from the
 * deposit interactor in receivedTransactions, which builds grouped UI items and caches them per
 * deposit id, so reselecting a deposit skips the request. A refill click stores the deposit id and
 * asks the payment-availability interactor; its answer in paymentAvailableReceived either opens
 * payment with that id and a tin or shows a dialog.
 */
package bramerex.ru.fitnesskit.modules.profile.deposit.presenter

import bramerex.ru.fitnesskit.R
import bramerex.ru.fitnesskit.base.BasePresenter
import bramerex.ru.fitnesskit.base.ResourcesProviderImpl
import bramerex.ru.fitnesskit.modules.payment.payment_available.model.interactor.PaymentAvailableInteractor
import bramerex.ru.fitnesskit.modules.payment.payment_available.model.interactor.PaymentAvailableInteractorOutput
import bramerex.ru.fitnesskit.modules.payment.pre_payment.model.interactor.PrePaymentInteractor
import bramerex.ru.fitnesskit.modules.payment.pre_payment.model.interactor.PrePaymentInteractorOutput
import bramerex.ru.fitnesskit.modules.profile.account.model.entity.Deposit
import bramerex.ru.fitnesskit.modules.profile.deposit.model.entity.DepositDetails
import bramerex.ru.fitnesskit.modules.profile.deposit.model.interactor.DepositInteractor
import bramerex.ru.fitnesskit.modules.profile.deposit.model.interactor.DepositInteractorOutput
import bramerex.ru.fitnesskit.modules.profile.deposit.router.DepositRouter
import bramerex.ru.fitnesskit.modules.profile.deposit.view.DepositView2
import bramerex.ru.fitnesskit.ui.components.items.CenteredTitleItem
import bramerex.ru.fitnesskit.util.DateFormatter

class DepositPresenter2Impl(private val router: DepositRouter, interactor: DepositInteractor,
                            private val prePaymentInteractor: PrePaymentInteractor,
                            private val paymentAvailableInteractor: PaymentAvailableInteractor,
                            private val transactionsUIMapper: TransactionsUIMapper,
                            val resourcesProvider: ResourcesProviderImpl)
    : BasePresenter<DepositView2, DepositInteractor>(interactor),
    DepositPresenter2, DepositInteractorOutput, PrePaymentInteractorOutput,
    PaymentAvailableInteractorOutput {

    /**
     * Built item lists per deposit id. An entry is written only if absent and is never replaced,
     * so later views of a deposit reuse its first loaded history; a failed load stores nothing.
     */
    private val depositDetailsMap = mutableMapOf<String, List<Any>>()
    private var refillDepositId: String = ""
    private var depositTin: String = ""

    override fun requestDeposits() {
        prePaymentInteractor.requestDeposits(depositTin)
    }

    /**
     * Prefers the tin from the last selected or loaded deposit. When that is blank, it looks up
     * the deposit being refilled among the view's deposits, and yields an empty string if none
     * matches or it has no tin.
     */
    private fun getTin(): String {
        if (depositTin.trim().isBlank()) {
            val deposit = view?.getDeposits()?.firstOrNull { it.id == refillDepositId }
            return deposit?.tin ?: ""
        }
        return depositTin
    }

    override fun refillDepositClicked(depositId: String) {
        // Stored before the availability check, because paymentAvailableReceived reads it later to
        // build the payment route.
        refillDepositId = depositId
        view!!.showProgressBar()
        paymentAvailableInteractor.isPaymentAvailable()
    }

    /**
     * True for bonus deposits or deposits whose refill is blocked; the view uses the result to
     * decide whether to hide the refill button.
     */
    private fun checkIsBonus(deposit: Deposit) = if (deposit.bonus) true else deposit.isRefillBlocked

    override fun requestDepositDetails(deposit: Deposit) {
        view?.hideRefillBtn(checkIsBonus(deposit))
        depositTin = deposit.tin ?: ""
        view?.showTransactionsPlaceholder()
        // On a cache hit, the stored items are shown at once with no request. Otherwise, the
        // interactor's result arrives later in receivedTransactions.
        if (depositDetailsMap.containsKey(deposit.id)) {
            view?.hideProgressBar()
            view?.hideTransactionsPlaceholder()
            depositDetailsMap[deposit.id]?.let {
                view?.showDepositDetails(it)
            }
        } else {
            interactor.requestDepositDetails(deposit.id, deposit.bonus)
        }
    }

    override fun receivedTransactions(data: DepositDetails) {
        if (view == null) return
        val depositDetails = mutableListOf<Any>()
        if (data.transactions.isEmpty()) {
            depositDetails.add(CenteredTitleItem(resourcesProvider.getString(R.string.profile_deposit_no_transaction)))
        } else {
            // Newest first, then grouped by the formatted date. groupBy keeps first-appearance
            // order, so transactions at times 1, 3, 2 come out as 3, 2, 1. Those that format to
            // the same string share one group, in that same order.
            val mappedTransactions = data.transactions
                    .sortedBy { it.date }
                    .reversed()
                    .groupBy { DateFormatter.format(it.date) }
            depositDetails.addAll(transactionsUIMapper.map(mappedTransactions))
        }
        if (!depositDetailsMap.containsKey(data.id)) depositDetailsMap[data.id] = depositDetails
        depositTin = data.tin ?: ""
        view?.hideProgressBar()
        view?.showDepositDetails(depositDetails)
        view?.hideTransactionsPlaceholder()
    }

    override fun receivedError() {
        view?.hideProgressBar()
        view?.showCommonErrorMessage()
    }

    override fun paymentAvailableReceived(available: Boolean) {
        view?.let { view ->
            view.hideProgressBar()
            if (available) {
                view.clearTransactionAdapter()
                // Clears the shown transaction list before leaving for payment; the cached items
                // in depositDetailsMap are kept.
                router.openPayment(refillDepositId, getTin())
            } else {
                view.showDialog("", resourcesProvider.getString(R.string.profile_deposit_alert_message_not_paying_in_app))
            }
        }
    }

    override fun paymentAvailableError() {
        view?.hideProgressBar()
        view?.showCommonErrorMessage()
    }

    override fun receiveDeposits(deposits: List<Deposit>) {
        view!!.showDeposits(deposits)
    }

    override fun payFromDepositSuccess() {
        // Do nothing
    }

    override fun payFromDepositErrorNotEnough() {
        // Do nothing
    }

    override fun payFromDepositError() {
        // Do nothing
    }
}
