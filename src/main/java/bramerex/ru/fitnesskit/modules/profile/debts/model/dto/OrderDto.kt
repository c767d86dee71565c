package bramerex.ru.fitnesskit.modules.profile.debts.model.dto

import com.google.gson.annotations.SerializedName

/** An order that pays all debts at once; an empty order_id means no order could be made. */
data class OrderDto(
    @SerializedName("id") val id: Int?,
    @SerializedName("order_id") val orderId: String?,
    @SerializedName("amount") val amount: Float?,
    @SerializedName("is_recurrent") val isRecurrent: Boolean?
)
