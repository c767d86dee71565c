package bramerex.ru.fitnesskit.modules.chat.chat.model.entity

import com.google.gson.annotations.SerializedName

/** A chat room; the club id goes along only for room 0, the club admin chat. */
data class RoomIdDto(
    @SerializedName("room_id") val roomId: Int,
    @SerializedName("club_id") val clubId: Int? = null
)
