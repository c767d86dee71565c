/*
 * Builds the deposit detail screen and the refill flow. requestDepositDetails shows the progress
 * bar and asks the deposit interactor for the view's deposit. The reply arrives in
 * receivedTransactions or receivedError. On success the view gets a list of rows: the balance row,
 * a divider, then either a no-transactions title or the grouped transaction rows.
 * refillDepositClicked first asks the payment-availability interactor. Its answer in
 * paymentAvailableReceived either routes to payment or shows a dialog.
 */
package bramerex.ru.fitnesskit.modules.profile.deposit.presenter

import bramerex.ru.fitnesskit.R
import bramerex.ru.fitnesskit.base.BasePresenter
import bramerex.ru.fitnesskit.base.ResourcesProviderImpl
import bramerex.ru.fitnesskit.modules.payment.PaymentSettings
import bramerex.ru.fitnesskit.modules.payment.payment_available.model.interactor.PaymentAvailableInteractor
import bramerex.ru.fitnesskit.modules.payment.payment_available.model.interactor.PaymentAvailableInteractorOutput
import bramerex.ru.fitnesskit.modules.profile.deposit.model.entity.DepositDetails
import bramerex.ru.fitnesskit.modules.profile.deposit.model.interactor.DepositInteractor
import bramerex.ru.fitnesskit.modules.profile.deposit.model.interactor.DepositInteractorOutput
import bramerex.ru.fitnesskit.modules.profile.deposit.presenter.item.DepositItem
import bramerex.ru.fitnesskit.modules.profile.deposit.router.DepositRouter
import bramerex.ru.fitnesskit.modules.profile.deposit.view.DepositView
import bramerex.ru.fitnesskit.ui.components.items.CenteredTitleItem
import bramerex.ru.fitnesskit.ui.components.items.FullDividerItem
import bramerex.ru.fitnesskit.util.DateFormatter

class DepositPresenterImpl(
    private val router: DepositRouter,
    interactor: DepositInteractor,
    private val paymentAvailableInteractor: PaymentAvailableInteractor,
    private val transactionsUIMapper: TransactionsUIMapper,
    private val resourcesProvider: ResourcesProviderImpl
) :
    DepositPresenter,
    BasePresenter<DepositView, DepositInteractor>(interactor),
    DepositInteractorOutput,
    PaymentAvailableInteractorOutput {

    override fun receivedError() {
        view?.hideProgressBar()
        view?.showCommonErrorMessage()
    }

    /**
     * Returns before building anything if the view has detached, so a late reply after the screen
     * is gone does no work.
     */
    override fun receivedTransactions(data: DepositDetails) {
        if (view == null) {
            return
        }
        val items = mutableListOf<Any>()
        // The balance label uses the bonus symbol for bonus deposits and the currency symbol
        // otherwise. For example, balance 150 with bonus false gives "150 " followed by the
        // currency symbol.
        items += DepositItem(
            data.name,
            "${data.balance} ${if (data.bonus) PaymentSettings.BONUS_SYMBOL else PaymentSettings.CURRENCY_SYMBOL}",
            data.bonus
        )
        items += FullDividerItem()

        if (data.transactions.isEmpty()) {
            items += CenteredTitleItem(resourcesProvider.getString(R.string.profile_deposit_no_transaction))
            items += FullDividerItem()
        } else {
            // Sorting ascending and then reversing puts the newest first. groupBy keeps encounter
            // order, so day groups and the transactions inside each group both run newest first.
            // Each group is keyed by its formatted date string.
            val transactionGroups =
                data.transactions.sortedBy { it.date }.reversed().groupBy {
                    DateFormatter.format(it.date)
                }
            items.addAll(transactionsUIMapper.map(transactionGroups))
        }
        view?.hideProgressBar()
        view?.showDepositDetails(items)
    }

    override fun requestDepositDetails() {
        // depositId and isBonus are read straight from the view, so the view must be attached
        // before this call.
        view.showProgressBar()
        interactor.requestDepositDetails(view.depositId, view.isBonus)
    }

    override fun refillDepositClicked(depositId: String) {
        // This only starts the availability check. The payment screen opens later, in
        // paymentAvailableReceived, with the deposit id read from the view.
        view.showProgressBar()
        paymentAvailableInteractor.isPaymentAvailable()
    }

    override fun paymentAvailableReceived(available: Boolean) {
        view?.let {
            it.hideProgressBar()
            // When payment is available, it opens payment with the view's deposit id and tin.
            // Otherwise it shows a dialog with an empty title and a message taken from resources.
            if (available) {
                router.openPayment(it.depositId, it.tin)
            } else {
                it.showDialog(
                    "",
                    resourcesProvider.getString(R.string.profile_deposit_alert_message_not_paying_in_app)
                )
            }
        }

    }

    /**
     * Handled the same way as receivedError: the progress bar is hidden and the common error
     * message is shown.
     */
    override fun paymentAvailableError() {
        view?.hideProgressBar()
        view?.showCommonErrorMessage()
    }
}
