package bramerex.ru.fitnesskit.modules.profile.oauth.model.dto

import com.google.gson.annotations.SerializedName

/** The user an OAuth login gives; birthDate is "yyyy-MM-dd". */
data class UserDto(
    val name: String?,
    @SerializedName("last_name") val lastName: String?,
    val sex: String?,
    val email: String?,
    @SerializedName("image_url") val imageUrl: String?,
    @SerializedName("birth_date") val birthDate: String?
)
