/*
 * Holds club settings parsed from JSON by Gson, with each key mapped through @SerializedName and
 * every property nullable, so an absent key leaves null.
 */
package bramerex.ru.fitnesskit.app.app_data_parse.model.entity

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class ClubSettingsData(
    @SerializedName("id") val id: Int?,
    @SerializedName("personal_data_agreement") val personalDataAgreement: String?,
    @SerializedName("recurrents_user_agreement") val recurrentsUserAgreement: String?,
    @SerializedName("refill_deposit_minimum_value") val refillDepositMinValue: Int?,
    @SerializedName("city") val city: String?,
    @SerializedName("icon") val icon: String?,
    @SerializedName("telegram") val telegram: String?,
    @SerializedName("login_user_agreement") val loginUserAgreement: List<UserAgreementInfo>?,
    @SerializedName("ads_agreement") val adsAgreement: AdsAgreement?,
)
