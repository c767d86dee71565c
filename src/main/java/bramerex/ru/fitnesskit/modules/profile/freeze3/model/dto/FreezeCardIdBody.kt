/*
 * JSON body naming the card whose freezes are requested.
 */
package bramerex.ru.fitnesskit.modules.profile.freeze3.model.dto

import com.google.gson.annotations.SerializedName

data class FreezeCardIdBody(@SerializedName("card_id") val cardId: String)
