package bramerex.ru.fitnesskit.modules.payment.pre_payment.model.mapper

import bramerex.ru.fitnesskit.modules.payment.pre_payment.model.dto.DepositStatusDto

/**
 * Holds no state; its one method depends only on its argument.
 */
class PrePaymentDtoMapperImpl {

    /** A status without the flag counts as not refillable. */
    fun depositClientStatusMap(status: DepositStatusDto): Boolean = status.isRefillable ?: false
}
