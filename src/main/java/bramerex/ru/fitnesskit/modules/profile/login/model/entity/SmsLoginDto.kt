package bramerex.ru.fitnesskit.modules.profile.login.model.entity

import com.google.gson.annotations.SerializedName

/**
 * Asks for a code (code empty, with the profile a new client registers with) or logs in with it.
 * birthDate is "yyyy-MM-dd".
 */
data class SmsLoginDto(
    val phone: String,
    val code: String = "",
    @SerializedName("first_name") val firstName: String = "",
    @SerializedName("last_name") val lastName: String = "",
    @SerializedName("birth_date") val birthDate: String = "",
    val gender: String = "",
    @SerializedName("club_id") val clubId: Int = 0
)
