/*
 * Deposit status answer; the refillable flag is null when absent.
 */
package bramerex.ru.fitnesskit.modules.payment.pre_payment.model.dto

import com.google.gson.annotations.SerializedName

data class DepositStatusDto(@SerializedName("is_refillable") val isRefillable: Boolean?)
