/*
 * Request body of a message to a club's admin chat: the club id and the text.
 */
package bramerex.ru.fitnesskit.modules.chat.chat.model.entity

import com.google.gson.annotations.SerializedName

data class SendMessageAdminDto(
    @SerializedName("club_id") val clubId: Int,
    @SerializedName("text") val text: String
)
