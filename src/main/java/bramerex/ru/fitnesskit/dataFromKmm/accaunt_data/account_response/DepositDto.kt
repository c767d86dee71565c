package bramerex.ru.fitnesskit.dataFromKmm.accaunt_data.account_response

import com.google.gson.annotations.SerializedName

/**
 * Same keys as the profile's Deposit entity, which the mapped deposits are.
 */
data class DepositDto(
    @SerializedName("assetAccountId") val id: String? = null,
    @SerializedName("assetAccountName") val name: String? = null,
    @SerializedName("assetAccountMeasurementAmount") val balance: Float? = null,
    @SerializedName("assetAccountIsBonus") val bonus: Boolean? = null,
    @SerializedName("assetAccountDepositRefillTypeId") val isRefillBlocked: Boolean? = null,
    @SerializedName("tin") val tin: String? = null
)
