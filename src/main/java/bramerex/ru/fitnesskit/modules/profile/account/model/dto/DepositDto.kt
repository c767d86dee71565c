package bramerex.ru.fitnesskit.modules.profile.account.model.dto

import com.google.gson.annotations.SerializedName

/** A deposit of the account response, with the keys of the Deposit entity. */
data class DepositDto(
    @SerializedName("assetAccountId") val id: String?,
    @SerializedName("assetAccountName") val name: String?,
    @SerializedName("assetAccountMeasurementAmount") val balance: Float?,
    @SerializedName("assetAccountIsBonus") val bonus: Boolean?,
    @SerializedName("assetAccountDepositRefillTypeId") val is_refill_blocked: Boolean?,
    @SerializedName("tin") val tin: String?
)
