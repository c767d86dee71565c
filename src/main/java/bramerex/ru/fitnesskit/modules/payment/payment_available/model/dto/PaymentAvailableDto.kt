/*
 * Availability answer; the flag is null when the server leaves it out.
 */
package bramerex.ru.fitnesskit.modules.payment.payment_available.model.dto

import com.google.gson.annotations.SerializedName

data class PaymentAvailableDto(@SerializedName("payment_available") val paymentAvailable: Boolean?)
