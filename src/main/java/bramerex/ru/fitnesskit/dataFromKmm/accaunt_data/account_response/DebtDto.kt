package bramerex.ru.fitnesskit.dataFromKmm.accaunt_data.account_response

import com.google.gson.annotations.SerializedName

/**
 * Unlike the debts screen's DebtDto, date stays a string here; every field may be absent.
 */
data class DebtDto(
    @SerializedName("cost") val cost: Float? = null,
    @SerializedName("date") val date: String? = null,
    @SerializedName("document_id") val documentId: String? = null,
    @SerializedName("name") val name: String? = null,
    @SerializedName("services") val services: List<DebtServiceDto>? = null
)
