package bramerex.ru.fitnesskit.app.app_data_parse.model.entity

import com.google.gson.annotations.SerializedName

/**
 * One piece of an agreement text: plain lead-in text, then an optional link shown with linkText.
 */
data class UserAgreementInfo(
    @SerializedName("start_text") val startText: LocalizedString?,
    @SerializedName("link") val link: String?,
    @SerializedName("link_text") val linkText: LocalizedString?
)
