package bramerex.ru.fitnesskit.dataFromKmm.client

import com.google.gson.annotations.SerializedName

/**
 * A client recorded for a group lesson, as the server sends it; only crmId-bearing clients have a
 * community profile.
 */
data class ClientDto(
    @SerializedName("crm_id") val crmId: String? = null,
    @SerializedName("name") val name: String? = null,
    @SerializedName("last_name") val lastName: String? = null,
    @SerializedName("phone") val phone: String? = null,
    @SerializedName("status") val status: String? = null,
    @SerializedName("image") val image: String? = null,
    @SerializedName("is_payed") val isPayed: Boolean = false,
    @SerializedName("greetings_available") val greetingsAvailable: Boolean? = null,
    @SerializedName("friendship_available") val friendshipAvailable: Boolean? = null,
    @SerializedName("is_friend") val isFriend: Boolean? = null
)
