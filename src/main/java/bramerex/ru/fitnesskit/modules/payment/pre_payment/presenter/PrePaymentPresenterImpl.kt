/*
 * Drives the pre-payment screen, taking the order data from the view's prePaymentData and sending
 * the user either to card payment or to payment from a deposit. requestData fills the screen with
 * the club, the order summary and the deposit list, and decides which buttons to show from the
 * client's deposit status. Card payment first checks the price, then asks
 * paymentAvailableInteractor, and its answer arrives back in paymentAvailableReceived or
 * paymentAvailableError. Deposit payment goes from payByDepositClicked to the choice dialog to
 * depositForPaySelected, and the interactor reports the result through the payFromDeposit
 * callbacks. The deposits list is the only state kept here, filled by receiveDeposits and read by
 * the deposit buttons.
 */
package bramerex.ru.fitnesskit.modules.payment.pre_payment.presenter

import com.yandex.metrica.YandexMetrica

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.rxkotlin.subscribeBy

import bramerex.ru.fitnesskit.R
import bramerex.ru.fitnesskit.app.analytics.MetricaEvent
import bramerex.ru.fitnesskit.base.BasePresenter
import bramerex.ru.fitnesskit.base.ResourcesProviderImpl
import bramerex.ru.fitnesskit.error.ErrorHandler
import bramerex.ru.fitnesskit.modules.payment.OperationType
import bramerex.ru.fitnesskit.modules.payment.PaymentSettings
import bramerex.ru.fitnesskit.modules.payment.payment.model.entity.Payment
import bramerex.ru.fitnesskit.modules.payment.payment_available.model.interactor.PaymentAvailableInteractor
import bramerex.ru.fitnesskit.modules.payment.payment_available.model.interactor.PaymentAvailableInteractorOutput
import bramerex.ru.fitnesskit.modules.payment.pre_payment.model.interactor.PrePaymentInteractor
import bramerex.ru.fitnesskit.modules.payment.pre_payment.model.interactor.PrePaymentInteractorOutput
import bramerex.ru.fitnesskit.modules.payment.pre_payment.presenter.item.DepositItem
import bramerex.ru.fitnesskit.modules.payment.pre_payment.presenter.mapper.PrePaymentMapper
import bramerex.ru.fitnesskit.modules.payment.pre_payment.router.PrePaymentRouter
import bramerex.ru.fitnesskit.modules.payment.pre_payment.view.PrePaymentView
import bramerex.ru.fitnesskit.modules.profile.account.model.entity.Deposit

/**
 * Реализация интерфейса взаимодействия компонентов VIPER
 *
 * @constructor
 * @param interactor интерпретатор бизнес логики
 * @property router роутер
 */
class PrePaymentPresenterImpl(
        interactor: PrePaymentInteractor,
        private val router: PrePaymentRouter,
        private val paymentAvailableInteractor: PaymentAvailableInteractor,
        private val mapper: PrePaymentMapper,
        private val resourceProvider: ResourcesProviderImpl
) : BasePresenter<PrePaymentView, PrePaymentInteractor>(interactor),
        PrePaymentPresenter, PrePaymentInteractorOutput, PaymentAvailableInteractorOutput {

    /**
     * Holds the deposits from the latest receiveDeposits call. It stays empty until the first
     * call, and makeDepositClicked and payDepositButtonClicked read it as it is at click time.
     */
    private val deposits = mutableListOf<Deposit>()

    // MARK: - PrePaymentPresenter

    override fun cardPayClicked() {
        // Does nothing when the view holds no prePaymentData.
        view.prePaymentData?.let { prePaymentData ->
            // проверка, что сумма заполнена корректно (платежи с 0 суммой запрещены)
            val incorrectPrice = prePaymentData.price <= 0 && !PaymentSettings.ALLOW_BUY_FREE_SERVICES
            if (incorrectPrice) {
                view.showDialog(
                    "",
                    resourceProvider.getString(R.string.payment_alert_message_not_correct_price)
                )
            } else {
                view.showProgressBar()
                // The progress bar shown here is hidden by whichever of paymentAvailableReceived
                // or paymentAvailableError the interactor calls next.
                paymentAvailableInteractor.isPaymentAvailable()
            }
        }
    }

    override fun makeDepositClicked() {
        // If the deposits have not arrived yet, the router gets an empty list.
        router.openDeposits(deposits)
    }

    // MARK: - PaymentAvailableInteractorOutput

    override fun paymentAvailableReceived(available: Boolean) {
        // The progress bar is hidden before branching, so it goes away whatever the answer is.
        view?.apply {
            hideProgressBar()
            if (available) {
                // depositId is left empty because this is the card route. A missing tin or
                // buyerToken becomes an empty string, and nothing opens if prePaymentData has
                // gone.
                prePaymentData?.let { prePaymentData ->
                    router.openPayment(
                        Payment(
                            operationType = prePaymentData.operationType,
                            serviceId = prePaymentData.serviceId,
                            depositId = "",
                            price = prePaymentData.price,
                            sellerId = prePaymentData.sellerId,
                            isRecurrent = prePaymentData.isRecurrent,
                            orderId = prePaymentData.orderId,
                            orderParameters = prePaymentData.orderParameters,
                            tin = prePaymentData.tin ?: ""
                        ),
                        buyerToken ?: ""
                    )
                }
            } else {
                showDialog(
                    message = resourceProvider.getString(R.string.payment_alert_message_not_pay_in_app),
                    title = ""
                )
            }
        }
    }

    override fun paymentAvailableError() {
        view?.hideProgressBar()
        view?.showCommonErrorMessage()
    }

    /**
     * When membership payment from a deposit is disabled, a membership order is blocked here
     * before any deposit is chosen. Otherwise the choice dialog leads to depositForPaySelected.
     */
    override fun payByDepositClicked() {
        // проверяем, что не оплачиваем абонемент с депозита, так как отключен платеж абонементов с депозита
        if (!PaymentSettings.ALLOW_MEMBERSHIP_FROM_DEPOSIT_PAYMENT && isPayForMembership()) {
            view?.showDialog("", resourceProvider.getString(R.string.membership_payment_from_deposit_disabled))
        } else {
            // инициируем показ выбора депозита для оплаты
            view?.showDepositChoiceDialog()
        }
    }

    /**
     * True only when both the view and its data exist and isMembership is true, so missing data
     * counts as not a membership.
     */
    private fun isPayForMembership() = view?.prePaymentData?.isMembership == true

    override fun depositForPaySelected(depositId: String) {
        // Repeats the price check from cardPayClicked, because the deposit route never passes
        // through it.
        view.prePaymentData?.let { prePaymentData ->
            // проверка, что сумма заполнена корректно (платежи с 0 суммой запрещены)
            val incorrectPrice = prePaymentData.price <= 0 && !PaymentSettings.ALLOW_BUY_FREE_SERVICES
            if (incorrectPrice) {
                view.showDialog(
                    "",
                    resourceProvider.getString(R.string.payment_alert_message_not_correct_price)
                )
            } else {
                view.showProgressBar()
                // debt is true only for OperationType.DEBT. The result comes back through
                // payFromDepositSuccess, payFromDepositError or payFromDepositErrorNotEnough, and
                // each of them hides the progress bar.
                interactor.payFromDeposit(
                    sellerId = prePaymentData.sellerId,
                    amount = prePaymentData.price,
                    serviceId = prePaymentData.serviceId,
                    depositId = depositId,
                    debt = prePaymentData.operationType == OperationType.DEBT,
                    orderId = prePaymentData.orderId,
                    orderParameters = prePaymentData.orderParameters,
                    tin = prePaymentData.tin ?: ""
                )
            }
        }
    }

    // MARK: - PrePaymentInteractorOutput

    /**
     * Запрос на получение данных
     */
    override fun requestData() {
        // Shows the club first, then the order summary, then starts the deposit-list and
        // deposit-status requests.
        val club = interactor.club
        view.showClub(club)
        view?.prePaymentData?.let { prePaymentData ->
            prePaymentData.price.let { price ->
                prePaymentData.itemName.let { name ->
                    view?.let {
                        // The amount is the price, a space and the currency symbol, so a price of
                        // 500 becomes "500 " followed by PaymentSettings.CURRENCY_SYMBOL. A null
                        // items list is shown as empty.
                        it.showBranches(
                            mapper.map(
                                amount = "$price ${PaymentSettings.CURRENCY_SYMBOL}",
                                goodName = name,
                                items = view?.prePaymentData?.items ?: listOf(),
                                clubName = club.name,
                                tin = prePaymentData.tin ?: ""
                            )
                        )
                    }
                }
            }
        }
        // This one progress bar is hidden by the deposit-status stream below. receiveDeposits
        // never hides it.
        view?.showProgressBar()
        interactor.requestDeposits(tin = view?.prePaymentData?.tin ?: "")

        // Results are moved to the main thread before the buttons are touched. On an error the
        // client is treated as having no top-up deposit, so the card button is shown, and the
        // error goes to ErrorHandler.
        interactor.requestClientDepositStatus()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeBy(
                        onNext = {
                            updateClientDepositStatus(it)
                            view?.hideProgressBar()
                        },
                        onError = {
                            updateClientDepositStatus(false)
                            view?.hideProgressBar()
                            val errorHandler = ErrorHandler()
                            errorHandler.handle(it)
                        })
    }

    /**
     * The list is cleared before adding, so repeated deliveries replace the old entries rather
     * than duplicating them.
     */
    override fun receiveDeposits(deposits: List<Deposit>) {
        this.deposits.clear()
        this.deposits.addAll(deposits)
        view?.showDeposits(mapDeposits(deposits))
    }

    /**
     * With card payment off, the card button stays visible but disabled and top-up is hidden. With
     * card payment on, a true status shows top-up instead of the card button only when
     * isMembership is exactly false. A membership order or missing data keeps the card button.
     */
    private fun updateClientDepositStatus(status: Boolean) {
        view?.apply {
            if (!PaymentSettings.IS_PAYMENT_BY_CARD_AVAILABLE) {
                disableCardPayButton()
                showCardPayButton()
                hideMakeDepositButton()
            } else {
                enableCardPayButton()
                if (status && prePaymentData?.isMembership == false) {
                    // для клиентов с пополняемым депозитом вместо оплаты картой показываем кнопку пополнения депозита (кроме оплаты абонемента)
                    showMakeDepositButton()
                    hideCardPayButton()
                } else {
                    showCardPayButton()
                    hideMakeDepositButton()
                }
            }
        }
    }

    /**
     * The two conditions cover every case. An empty cache shows the "no personal account" message
     * instead of the choice dialog.
     */
    override fun payDepositButtonClicked() {
        when {
            deposits.isNotEmpty() -> view?.showDepositChoiceDialog()
            deposits.isEmpty() -> {
                view?.showDialog(
                    "",
                    resourceProvider.getString(
                        R.string.payment_you_dont_have_personal_account
                    )
                )
            }
        }
    }


    /**
     * Returns an empty string when balances are hidden. Otherwise a bonus deposit with balance 150
     * gives "150 " plus BONUS_SYMBOL, and a normal one gives "150 " plus CURRENCY_SYMBOL.
     */
    private fun getDepositAmount(deposit: Deposit): String {
        var symbol = ""
        if (PaymentSettings.HIDE_DEPOSIT_BALANCE) {
            return symbol
        } else {
            if (deposit.bonus) {
                symbol = PaymentSettings.BONUS_SYMBOL
            } else {
                symbol = PaymentSettings.CURRENCY_SYMBOL
            }
            return "${deposit.balance} $symbol"
        }
    }

    /**
     * Builds one item per deposit in input order, with depositUserName being the name followed by
     * a colon. A missing tin becomes an empty string.
     */
    private fun mapDeposits(deposits: List<Deposit>) = mutableListOf<DepositItem>()
            .apply {
                deposits.forEach {
                    add(
                            element = DepositItem(
                                    depositId = it.id,
                                    depositName = it.name,
                                    depositUserName = "${it.name}:",
                                    depositAmount = getDepositAmount(it),
                                    isBonusDeposit = it.bonus,
                                    tin = it.tin ?: ""
                            )
                    )
                }
                // Only the first item gets doneVisible, and an empty list marks nothing.
                if (this.size > 0) this[0].doneVisible = true
            }

    override fun payFromDepositError() {
        view?.hideProgressBar()
        view?.showCommonErrorMessage()
    }

    /**
     * The interactor's separate "not enough funds" result gets its own message instead of the
     * common error.
     */
    override fun payFromDepositErrorNotEnough() {
        view?.hideProgressBar()
        view?.showDialog(
            "",
            resourceProvider.getString(R.string.payment_Insufficient_funds_on_the_account)
        )
    }

    /**
     * The metric event name is MetricaEvent.DEPOSIT_PAYMENT_SUCCESS with the operation type name
     * appended, or with nothing appended when the data is missing. The success dialog is requested
     * before the screen is closed.
     */
    override fun payFromDepositSuccess() {
        view?.hideProgressBar()
        val operationType = view?.prePaymentData?.operationType?.operationTypeName ?: ""
        YandexMetrica.reportEvent("${MetricaEvent.DEPOSIT_PAYMENT_SUCCESS}${operationType}")
        view?.showDialog(
            "",
            resourceProvider.getString(R.string.payment_alert_message_payment_is_successfull)
        )
        view?.back()
    }
}
