package bramerex.ru.fitnesskit.modules.profile.my_family.model.dto

import com.google.gson.annotations.SerializedName

/**
 * Members may lack a name, photo, CRM id or token, so every field of a member can be null.
 */
data class MyFamilyUsersResponse(@SerializedName("users") val users: List<MyFamilyUserDto> = emptyList())

/** A family account; its token signs requests in as that member. */
data class MyFamilyUserDto(
    @SerializedName("name") val name: String?,
    @SerializedName("last_name") val lastName: String?,
    @SerializedName("image_url") val imageUrl: String?,
    @SerializedName("crm_id") val crmId: String?,
    @SerializedName("token") val token: String?
)
