/*
 * Holds one debt as Gson reads it from JSON, with each field filled from its SerializedName key.
 * Every field is nullable, so any key may be absent.
 */
package bramerex.ru.fitnesskit.modules.profile.debts.model.dto

import com.google.gson.annotations.SerializedName
import java.util.Date

data class DebtDto(
    @SerializedName("document_id")
    val documentId: String?,
    @SerializedName("date")
    val date: Date?,
    @SerializedName("name")
    val name: String?,
    @SerializedName("cost")
    val cost: Float?,
    @SerializedName("services")
    val services: List<DebtServiceDto>?,
    @SerializedName("is_recurrent")
    val isRecurrent: Boolean?,
    @SerializedName("tin")
    val tin: String?
)
