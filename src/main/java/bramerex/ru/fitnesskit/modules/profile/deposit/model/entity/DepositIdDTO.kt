/*
 * JSON body naming the deposit and whether it is the bonus one.
 */
package bramerex.ru.fitnesskit.modules.profile.deposit.model.entity

import com.google.gson.annotations.SerializedName

data class DepositIdDTO(
    @SerializedName("deposit_id") val depositId: String,
    @SerializedName("bonus") val bonus: Boolean
)
