/*
 * Card form answer: its HTML, its base URL, and an optional outside link.
 */
package bramerex.ru.fitnesskit.modules.payment.payment.model.dto

import com.google.gson.annotations.SerializedName

data class PaymentForm(
    @SerializedName("form") val form: String,
    @SerializedName("base_url") val baseUrl: String,
    @SerializedName("link") val link: String?
)
