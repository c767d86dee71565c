/*
 * Carries personal appointment settings from JSON through Gson. Working hours and time step stay
 * raw nullable strings and are not parsed here.
 */
package bramerex.ru.fitnesskit.app.app_data_parse.model.entity

import com.google.gson.annotations.SerializedName

data class PersonalAppointment(

    @SerializedName("title")                val title: String?,
    @SerializedName("time_step")            val timeStep: String?,
    @SerializedName("end_working_hours")    val endWorkingHours: String?,
    @SerializedName("start_working_hours")  val startWorkingHours: String?

)
