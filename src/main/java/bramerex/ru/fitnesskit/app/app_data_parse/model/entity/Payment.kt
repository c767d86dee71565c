/*
 * Holds payment settings that Gson reads from JSON, with each property tied to its snake_case key
 * by @SerializedName. Every property is nullable, so a key missing from the JSON leaves that
 * property null instead of failing the parse.
 */
package bramerex.ru.fitnesskit.app.app_data_parse.model.entity

import com.google.gson.annotations.SerializedName

data class Payment(

    @SerializedName("currency_symbol")                  val currencySymbol: String?,
    @SerializedName("security_link")                    val securityLink: String?,
    @SerializedName("bonus_symbol")                     val bonusSymbol: String?,
    @SerializedName("is_payment_by_card_available")     val isPaymentByCardAvailable: Boolean?,
    @SerializedName("is_payment_by_deposit_available")  val isPaymentByDepositAvailable: Boolean?,
    @SerializedName("allow_membership_deposit_payment") val allowMembershipFromDepositPayment: Boolean?,
    @SerializedName("is_goods_payment_available")       val isGoodsPaymentAvailable: Boolean?,
    @SerializedName("hide_deposit_balance")             val hideDepositBalance: Boolean?,
    @SerializedName("allow_recurrents")                 val allowRecurrents: Boolean?,
    @SerializedName("price_types")                      val priceTypes: Boolean?,
    @SerializedName("marketing_promotions")             val marketingPromotions: Boolean?,
    @SerializedName("allow_buy_free_services")          val allowBuyFreeServices: Boolean?

)
