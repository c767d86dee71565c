/*
 * Gson model for a status response, holding only its optional message field.
 */
package bramerex.ru.fitnesskit.network.responses

import com.google.gson.annotations.SerializedName

data class StatusResponse(
    @SerializedName("message") val message: String?
)
