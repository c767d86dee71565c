package bramerex.ru.fitnesskit.modules.profile.freeze3.model.dto

import com.google.gson.annotations.SerializedName

/** Ends the freeze freezeStateId of the card on unfreezeDate (yyyy-MM-dd). */
data class DefrostBody(
    @SerializedName("card_id") val cardId: String,
    @SerializedName("freeze_state_id") val freezeStateId: String,
    @SerializedName("unfreeze_date") val unfreezeDate: String
)
