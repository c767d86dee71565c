/*
 * Gson form of one debt's service line. Any key may be missing and then stays null.
 */
package bramerex.ru.fitnesskit.dataFromKmm.accaunt_data.account_response

import com.google.gson.annotations.SerializedName

data class DebtServiceDto(
    @SerializedName("id") val id: String? = null,
    @SerializedName("cost") val cost: Float? = null,
    @SerializedName("name") val name: String? = null
)
