/*
 * Chat colours from the settings: the bubble, text and time colours, each given for both outgoing
 * and incoming messages. Values are strings as the settings give them, and any key left out stays
 * null.
 */
package bramerex.ru.fitnesskit.app.app_data_parse.model.entity

import com.google.gson.annotations.SerializedName

data class Chat(
    @SerializedName("outgoing_messages_bubble_color") val outgoingMessagesBubbleColor: String?,
    @SerializedName("incoming_messages_bubble_color") val incomingMessagesBubbleColor: String?,
    @SerializedName("outgoing_message_text_color") val outgoingMessageTextColor: String?,
    @SerializedName("incoming_message_text_color") val incomingMessageTextColor: String?,
    @SerializedName("incoming_time_color") val incomingTimeColor: String?,
    @SerializedName("outgoing_time_color") val outgoingTimeColor: String?
)
