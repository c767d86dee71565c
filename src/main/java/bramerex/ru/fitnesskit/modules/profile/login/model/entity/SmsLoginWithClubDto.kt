package bramerex.ru.fitnesskit.modules.profile.login.model.entity

import com.google.gson.annotations.SerializedName

/** Logs a client of the club in with the code the SMS brought. */
data class SmsLoginWithClubDto(
    val phone: String,
    val code: String,
    @SerializedName("club_id") val clubId: Int
)
