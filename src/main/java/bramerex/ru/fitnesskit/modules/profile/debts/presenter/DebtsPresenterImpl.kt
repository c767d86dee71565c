/*
 * Drives the debts screen. It asks the interactor for debts, keeps the latest list, and renders it
 * through DebtUIMapper together with the summed total and the pay-all button state. Tapping a debt
 * opens pre-payment for that one debt. Pay-all shows progress and requests a combined order; the
 * reply either opens pre-payment or shows a dialog.
 */
package bramerex.ru.fitnesskit.modules.profile.debts.presenter

import bramerex.ru.fitnesskit.R
import bramerex.ru.fitnesskit.base.BasePresenter
import bramerex.ru.fitnesskit.base.ResourcesProviderImpl
import bramerex.ru.fitnesskit.modules.payment.OperationType
import bramerex.ru.fitnesskit.modules.payment.pre_payment.presenter.PrePaymentData
import bramerex.ru.fitnesskit.modules.profile.debts.model.entity.DebtEntity
import bramerex.ru.fitnesskit.modules.profile.debts.model.entity.Order
import bramerex.ru.fitnesskit.modules.profile.debts.model.interactor.DebtsInteractor
import bramerex.ru.fitnesskit.modules.profile.debts.model.interactor.DebtsInteractorOutput
import bramerex.ru.fitnesskit.modules.profile.debts.presenter.item.DebtItem
import bramerex.ru.fitnesskit.modules.profile.debts.router.DebtsRouter
import bramerex.ru.fitnesskit.modules.profile.debts.view.DebtsView

class DebtsPresenterImpl(
    interactor: DebtsInteractor,
    private val mapper: DebtUIMapper,
    private val router: DebtsRouter,
    private val resourcesProvider: ResourcesProviderImpl
) : BasePresenter<DebtsView, DebtsInteractor>(interactor), DebtsPresenter, DebtsInteractorOutput {

    /**
     * This list is replaced entirely on each receivedDebts call, and orderReceived reads it to
     * build the per-item cost list.
     */
    private val debts = mutableListOf<DebtEntity>()

    override fun requestData() {
        interactor.requestData()
    }

    override fun receivedDebts(debts: List<DebtEntity>) {
        view?.hideProgressBar()
        this.debts.clear()
        this.debts.addAll(debts)
        // All costs are summed as a float and shown with toString, so costs of 150.5 and 49.5
        // display as "200.0".
        var commonDebt = 0f
        debts.forEach {
            commonDebt += it.cost
        }
        view?.updateView(mapper.map(debts), commonDebt.toString())
        updateBayAllButton(debts)
    }

    // Paying all at once is hidden when any debt carries a TIN
    private fun updateBayAllButton(debts: List<DebtEntity>) {
        // An empty list also hides the button, because visibility then starts as false.
        var visibility = debts.isNotEmpty()
        for (i in 0 until debts.size) {
            if (debts[i].tin.isNotEmpty()) {
                visibility = false
                break
            }
        }
        view.updatePayAllButton(visibility)
    }

    override fun debtClicked(debtItem: DebtItem) {
        // A null cost is sent as 0f; in DebtUIMapperImpl only the header rows have a null cost.
        router.openPrePayment(
            PrePaymentData(
                operationType = OperationType.DEBT,
                title = debtItem.name,
                date = debtItem.date,
                documentId = debtItem.documentId,
                payAmount = debtItem.cost ?: 0f,
                "",
                isMembership = debtItem.isMembership,
                isRecurrent = debtItem.isRecurrent,
                orderId = "",
                tin = debtItem.tin
            )
        )
    }

    override fun payAllDebtsClicked() {
        // The progress bar stays visible until orderReceived or requestOrderError hides it.
        view.showProgressBar()
        interactor.requestOrderForAllDebts()
    }

    override fun openShop() {
        router.openShop()
    }

    override fun openFaq() {
        view.openUrlExternal("https://help.example-helpdesk.example/knowledge/debts_app/")
    }

    override fun requestOrderError() {
            view?.hideProgressBar()
            view?.showCommonErrorMessage()
    }

    /**
     * The item costs come from the stored debts, so the list is empty if no debts have been
     * received yet.
     */
    override fun orderReceived(order: Order) {
            view?.hideProgressBar()
            // An empty orderId means no order was made, and the interactor also produces one when
            // the server omits the field, so a dialog is shown instead of navigating.
            if (order.orderId.isEmpty()) view?.showDialog("", resourcesProvider.getString(R.string.profile_debts_alert_message_not_make_order))
            else router.openPrePayment(
                PrePaymentData(
                    operationType = OperationType.DEBT,
                    title = resourcesProvider.getString(R.string.profile_debts_pay_all_debt),
                    date = "",
                    documentId = "",
                    payAmount = order.amount,
                    "",
                    isMembership = false,
                    isRecurrent = order.isRecurrent,
                    orderId = order.orderId,
                    itemCostList = debts.map { PrePaymentData.ItemCost(it.name, it.cost.toString()) }
                )
            )
    }
}
