package bramerex.ru.fitnesskit.app.app_data_parse.model.entity

import com.google.gson.annotations.SerializedName

/**
 * Date of the settings on the server, "yyyy-MM-dd HH:mm:ss".
 */
data class ConfigDate(
    @SerializedName("datetime") val datetime: String
)
