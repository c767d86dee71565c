package bramerex.ru.fitnesskit.modules.profile.login.model.entity

import com.google.gson.annotations.SerializedName

/**
 * The logged-in client, with the profile fields the client must fill in and those the client may
 * change (names as UserInputDataFragment2 knows them: "name", "last_name", "birth_date"...).
 */
data class SmsLoginResponse(
    val user: UserDto?,
    @SerializedName("required_fields") val requiredFields: List<String>?,
    @SerializedName("editable_fields") val editableFields: List<String>?
)
