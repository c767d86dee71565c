/*
 * Holds one service line of a debt as Gson reads it. The keys id and name fill serviceId and
 * serviceName.
 */
package bramerex.ru.fitnesskit.modules.profile.debts.model.dto

import com.google.gson.annotations.SerializedName

data class DebtServiceDto(
    @SerializedName("id")
    val serviceId: String?,
    @SerializedName("name")
    val serviceName: String?,
    @SerializedName("cost")
    val cost: Float?,
    @SerializedName("is_membership")
    val isMembership: Boolean?
)
