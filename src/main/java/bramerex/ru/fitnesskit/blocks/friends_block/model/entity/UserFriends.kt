/*
 * Holds a user's profile fields and friendship flags as a data class value; every field is
 * read-only except imageUrl, which can be reassigned after creation.
 */
package bramerex.ru.fitnesskit.blocks.friends_block.model.entity

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Parcelize generates the Parcelable code, so instances can be put into Bundles or Intents.
 */
@Parcelize
data class UserFriends(
        val crmId: String,
        val clubId: Int,
        val name: String,
        val lastName: String,
        val secondName: String,
        val email: String,
        var imageUrl: String,
        val phone: String,
        val isChatBlocked: Boolean,
        val birthDate: String,
        val greetingsAvailable: Boolean,
        val invitationAvailable: Boolean,
        val isFriend: Boolean,
        val friendshipAvailable: Boolean
) : Parcelable
