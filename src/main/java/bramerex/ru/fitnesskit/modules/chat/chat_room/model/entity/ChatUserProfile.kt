package bramerex.ru.fitnesskit.modules.chat.chat_room.model.entity

import com.google.gson.annotations.SerializedName

/** The other side of a chat room as the server sends it. */
data class ChatUserProfile(
    @SerializedName("user_name") val userName: String = "",
    @SerializedName("user_image") val userImage: String = "",
    @SerializedName("last_name") val lastName: String = "",
    @SerializedName("user_id") val userId: Int = 0,
    @SerializedName("is_admin") val isAdmin: Boolean = false,
    @SerializedName("club_id") val clubId: Int = 0
)
