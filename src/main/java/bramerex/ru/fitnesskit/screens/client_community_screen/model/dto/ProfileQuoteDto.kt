/*
 * Gson target for the profile quote response; the field may be absent, so it is nullable.
 */
package bramerex.ru.fitnesskit.screens.client_community_screen.model.dto

import com.google.gson.annotations.SerializedName

data class ProfileQuoteDto(
    @SerializedName("profile_quote")
    val quote: String?
)
