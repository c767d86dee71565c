package bramerex.ru.fitnesskit.modules.payment.pre_payment.presenter.mapper

import bramerex.ru.fitnesskit.modules.payment.pre_payment.presenter.PrePaymentData

/**
 * Returns a mutable list, so callers may add rows after mapping.
 */
interface PrePaymentMapper {

    /** The rows of the pre-payment screen: club, the services paid for, the total. */
    fun map(amount: String, goodName: String, items: List<PrePaymentData.ItemCost>, clubName: String, tin: String): MutableList<Any>
}
