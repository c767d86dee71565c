/*
 * Request body of a message to a chat room: the room id and the text.
 */
package bramerex.ru.fitnesskit.modules.chat.chat.model.entity

import com.google.gson.annotations.SerializedName

data class SendMessageDto(
    @SerializedName("room_id") val roomId: Int,
    @SerializedName("text") val text: String
)
