/*
 * A friend record as the server sends it; Gson fills each property from the snake_case key in its
 * annotation.
 */
package bramerex.ru.fitnesskit.blocks.friends_block.model.dto

import com.google.gson.annotations.SerializedName

/**
 * Each field is nullable and defaults to null, so a key absent from the JSON leaves its field
 * null. The booleans therefore have three states, and birthDate stays an unparsed string.
 */
data class UserFriendsDto(
    @SerializedName("crm_id") val crmId: String? = null,
    @SerializedName("club_id") val clubId: Int? = null,
    @SerializedName("name") val name: String? = null,
    @SerializedName("last_name") val lastName: String? = null,
    @SerializedName("second_name") val secondName: String? = null,
    @SerializedName("email") val email: String? = null,
    @SerializedName("image_url") val imageUrl: String? = null,
    @SerializedName("phone") val phone: String? = null,
    @SerializedName("is_chat_blocked") val isChatBlocked: Boolean? = null,
    @SerializedName("birth_date") val birthDate: String? = null,
    @SerializedName("greetings_available") val greetingsAvailable: Boolean? = null,
    @SerializedName("invitation_available") val invitationAvailable: Boolean? = null,
    @SerializedName("is_friend") val isFriend: Boolean? = null,
    @SerializedName("friendship_available") val friendshipAvailable: Boolean? = null
)
