package bramerex.ru.fitnesskit.modules.profile.account.model.dto

import com.google.gson.annotations.SerializedName

/** The personal manager of the account response. */
data class PersonalManagerDto(
    @SerializedName("crm_id") val crmId: String?,
    @SerializedName("name") val name: String?,
    @SerializedName("last_name") val lastName: String?,
    @SerializedName("second_name") val secondName: String?,
    @SerializedName("image_url") val imageUrl: String?,
    @SerializedName("phone") val phone: String?,
    @SerializedName("email") val email: String?
)
