package bramerex.ru.fitnesskit.modules.chat.chat.model.entity

import com.google.gson.annotations.SerializedName

/** Request body naming a club (chat admin messages, club change). */
data class ClubIdDto(@SerializedName("club_id") val clubId: Int)
