/*
 * A found client as Gson reads it; three snake_case keys map to camelCase fields, and every field
 * may be null.
 */
package bramerex.ru.fitnesskit.modules.search_client.model.dto

import com.google.gson.annotations.SerializedName

class FoundClientDto(
    val name: String?,
    @SerializedName("last_name") val lastName: String?,
    @SerializedName("second_name") val secondName: String?,
    val phone: String?,
    @SerializedName("crm_id") val crmId: String?,
    val image: String?
)
