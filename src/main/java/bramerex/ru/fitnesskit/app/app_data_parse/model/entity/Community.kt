package bramerex.ru.fitnesskit.app.app_data_parse.model.entity

import com.google.gson.annotations.SerializedName

/**
 * Community switches: showing clients booked on a group lesson or in the club, and allowing
 * friendship and greetings; missing keys stay null.
 */
data class Community(
    @SerializedName("show_clients_group_lesson") val showClientsGroupLesson: Boolean?,
    @SerializedName("show_clients_in_club") val showClientsInClub: Boolean?,
    @SerializedName("friendship_available") val friendshipAvailable: Boolean?,
    @SerializedName("greetings_available") val greetingsAvailable: Boolean?
)
