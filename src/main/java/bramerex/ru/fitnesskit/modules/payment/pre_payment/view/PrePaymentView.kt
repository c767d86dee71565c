/*
 * Contract for the pre-payment screen: it exposes token strings and optional PrePaymentData, and
 * offers calls to show the club and deposits, open a deposit choice dialog, and show, hide, enable
 * or disable the deposit and card-pay buttons.
 */
package bramerex.ru.fitnesskit.modules.payment.pre_payment.view

import bramerex.ru.fitnesskit.base.BaseView
import bramerex.ru.fitnesskit.modules.payment.pre_payment.presenter.PrePaymentData
import bramerex.ru.fitnesskit.modules.payment.pre_payment.presenter.item.DepositItem
import bramerex.ru.fitnesskit.modules.selectclub.presenter.ClubData

interface PrePaymentView : BaseView {

    val initUserToken: String

    /**
     * Nullable, so readers must handle absent pre-payment data.
     */
    val prePaymentData: PrePaymentData?

    val buyerToken: String

    fun showClub(club: ClubData)

    fun showDeposits(deposits: List<DepositItem>)

    fun showDepositChoiceDialog()

    fun showMakeDepositButton()

    fun hideMakeDepositButton()

    fun showCardPayButton()

    fun hideCardPayButton()

    fun enableCardPayButton()

    fun disableCardPayButton()

    fun loadBuyerToken()

    // No-op by default; implementations that list branches override it
    fun showBranches(branch: List<Any>) {}
}
