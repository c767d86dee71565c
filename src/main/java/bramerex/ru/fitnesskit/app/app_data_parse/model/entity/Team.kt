/*
 * Holds the team module's on/off switches parsed from JSON by Gson, with each @SerializedName
 * tying a snake_case key to a camelCase property.
 */
package bramerex.ru.fitnesskit.app.app_data_parse.model.entity

import com.google.gson.annotations.SerializedName

/**
 * All nine flags are nullable Booleans, so a flag absent from the JSON comes through as null
 * rather than false, and callers must choose their own default.
 */
data class Team(
    @SerializedName(value = "client_can_buy_services_from_team_module")
    val clientCanBuyServicesFromTeamModule: Boolean?,
    @SerializedName(value = "client_can_enroll_to_coach")
    val clientCanEnrollToCoach: Boolean?,
    @SerializedName(value = "show_trainer_chat_button")
    val showTrainerChatButton: Boolean?,
    @SerializedName(value = "show_trainer_phone_button")
    val showTrainerPhoneButton: Boolean?,
    @SerializedName(value = "show_rate_button")
    val showRateButton: Boolean?,
    @SerializedName(value = "show_rating")
    val showRating: Boolean?,
    @SerializedName(value = "show_services_button")
    val showServicesButton: Boolean?,
    @SerializedName(value = "coach_appointment_through_chat")
    val coachAppointmentThroughChat: Boolean?,
    @SerializedName(value = "client_can_open_schedule")
    val clientCanOpenSchedule: Boolean?
)
