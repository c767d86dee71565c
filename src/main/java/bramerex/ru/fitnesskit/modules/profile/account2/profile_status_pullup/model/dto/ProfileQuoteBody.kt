package bramerex.ru.fitnesskit.modules.profile.account2.profile_status_pullup.model.dto

import com.google.gson.annotations.SerializedName

/** The client's new status quote (empty clears it). */
class ProfileQuoteBody(@SerializedName("profile_quote") val profileQuote: String)
