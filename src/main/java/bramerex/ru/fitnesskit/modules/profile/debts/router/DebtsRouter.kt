/*
 * Navigation out of the debts screen: to pre-payment with its data, or to the shop.
 */
package bramerex.ru.fitnesskit.modules.profile.debts.router

import bramerex.ru.fitnesskit.modules.payment.pre_payment.presenter.PrePaymentData

interface DebtsRouter {
    fun openPrePayment(data: PrePaymentData)

    fun openShop()
}
