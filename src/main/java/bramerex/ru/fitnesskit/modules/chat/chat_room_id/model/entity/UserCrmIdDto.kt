package bramerex.ru.fitnesskit.modules.chat.chat_room_id.model.entity

import com.google.gson.annotations.SerializedName

/** Request body of the room lookup: the CRM id of the user to chat with. */
data class UserCrmIdDto(@SerializedName("user_crm_id") val userCrmId: String)
