package bramerex.ru.fitnesskit.modules.profile.deposit.model.entity

import com.google.gson.annotations.SerializedName

/** A deposit with its transactions. */
data class DepositDetails(
    @SerializedName("id") val id: String,
    @SerializedName("name") val name: String,
    @SerializedName("balance") val balance: Float,
    @SerializedName("bonus") val bonus: Boolean,
    @SerializedName("tin") val tin: String?,
    @SerializedName("transactions") val transactions: List<Transaction> = emptyList()
)
