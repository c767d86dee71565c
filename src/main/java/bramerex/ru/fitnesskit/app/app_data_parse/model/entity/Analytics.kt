package bramerex.ru.fitnesskit.app.app_data_parse.model.entity

import com.google.gson.annotations.SerializedName

/**
 * AppMetrica key, the user profile attribute that carries the club name, and how long (ms) a sent device id stays valid.
 */
data class Analytics(
    @SerializedName("api_key") val apiKey: String?,
    @SerializedName("club_name_profile_attribute") val clubNameProfileAttribute: String?,
    @SerializedName("life_period") val lifePeriod: Long?
)
