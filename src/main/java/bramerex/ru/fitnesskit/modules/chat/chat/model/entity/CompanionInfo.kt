package bramerex.ru.fitnesskit.modules.chat.chat.model.entity

import com.google.gson.annotations.SerializedName

/** The other side of a chat room. */
data class CompanionInfo(
    @SerializedName("name") val name: String = "",
    @SerializedName("last_name") val lastName: String = "",
    @SerializedName("phone") val phone: String = "",
    @SerializedName("email") val email: String = "",
    @SerializedName("image") val image: String = "",
    @SerializedName("gender") val gender: String = "",
    @SerializedName("crm_id") val crmId: String = ""
)
